package com.zallavan.moviewall

import android.os.Looper
import stubs.WallApiStub
import androidx.lifecycle.LiveData
import com.zallavan.moviewall.database.DatabaseWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration

/** The API stand-in from stubs/, at the URL that the build gives RetrofitClient. */
object Api {
    val stub: WallApiStub by lazy { WallApiStub.start(URI(System.getProperty("wallapi.url")).port) }
    val urls get() = stub.wallpapers.map { it["imageURL"] }
}

/** Lets the main looper and its clock run until [done] holds, while the IO threads work. */
fun waitUntil(done: () -> Boolean) {
    // After 20 s, check throws IllegalStateException.
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each pass moves the looper clock 10 ms, then sleeps 5 ms of real time for the IO
        // threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

fun <T> LiveData<T>.observed() = apply { observeForever {} }

/** The app's database, emptied, with the API stand-in running for the refresh. */
fun emptyDatabase(): DatabaseWallpaper = DatabaseWallpaper.getInstance(RuntimeEnvironment.getApplication()).also {
    // Room refuses clearAllTables on the main thread.
    runBlocking(Dispatchers.IO) { it.clearAllTables() }
    Api.stub
}
