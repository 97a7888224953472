package com.zallavan.moviewall.networking;

import java.util.List;

import kotlinx.coroutines.p0;

import m.w.d_2;
import m.w.e_2;
import m.w.l_2;

import com.zallavan.moviewall.model.MoreAppItem;

/**
 * Paths have no leading slash, so under a base URL ending in "/" they resolve beneath it, e.g.
 * .../WallApi/votingsys.php.
 */
public interface WallpaperApi {

    @e_2("json.php/?name=YOUR_APP_ID")
    p0<List<Wallpaper_ModelItem>> getWallpapers();

    @e_2("json.php/?name=YOUR_APP_ID&order=vote")
    p0<List<Wallpaper_ModelItem>> getTopWallpapers();

    @e_2("layouts/moreApps/getdata.php?pacakgeName=com.zallavan.IslamicWall")
    p0<List<MoreAppItem>> getMoreApps();

    @l_2("votingsys.php")
    @d_2
    m.b<Object> voteWallpaper(@m.w.b("pack") String packageName, @m.w.b("url") String url);

}
