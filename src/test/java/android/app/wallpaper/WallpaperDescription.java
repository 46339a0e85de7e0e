package android.app.wallpaper;

/**
 * Robolectric 4.18's ShadowWallpaperManager names this API 36 class in its method signatures, and
 * android-all 35 lacks it, so WallpaperManager could not load. Only its name is needed.
 */
public final class WallpaperDescription {
}
