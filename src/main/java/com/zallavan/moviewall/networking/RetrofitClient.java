package com.zallavan.moviewall.networking;

import m.s;

/**
 * Built once in the static initializer and shared by every getRetrofit caller.
 */
public final class RetrofitClient {
    private static final s Retrofit;

    static {
        Retrofit = (new s.b()).c("https://api.wallpapers.example/WallApi/").b(m.v.a.a.f()).a(d.c.a.a.a.a.a.a_4.a()).e();
    }

    public static final s getRetrofit() {
        return Retrofit;
    }
}
