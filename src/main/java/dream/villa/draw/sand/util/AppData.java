/*
 * Static fields only, set and read by several screens. Their values live only as long as the
 * process does, so in a new process originalBitmap is null until it is set.
 */
package dream.villa.draw.sand.util;

import android.graphics.Bitmap;

import dream.villa.draw.sand.R;

/**
 * Values shared across screens: the drawn picture handed from SandActivity to FinalSaveActivity,
 * the folder that pictures are saved in and listed from, the share text and the smiley sets.
 */
public class AppData {
    /**
     * The drawn picture, set before FinalSaveActivity opens. Effects always start from it.
     */
    public static Bitmap originalBitmap;
    /**
     * Folder under external storage that the final screen saves into and My Creations lists.
     */
    public static String saveFolder = "SandArt";
    /**
     * Public and not final, like saveFolder, so one assignment changes it for every screen that
     * reads it afterwards.
     */
    public static String saveFileName = "Made with Sand Art";

    /**
     * Smiley categories "1" to "8", in the order of SmileyActivity's category buttons.
     */
    public static Integer[] cakeSmileys = {R.drawable.smiley_cake_1, R.drawable.smiley_cake_2, R.drawable.smiley_cake_3};
    /**
     * Each set holds three drawable ids as boxed Integers, in the order 1 to 3 of their names.
     */
    public static Integer[] cartoonSmileys = {R.drawable.smiley_cartoon_1, R.drawable.smiley_cartoon_2, R.drawable.smiley_cartoon_3};
    public static Integer[] comicSmileys = {R.drawable.smiley_comic_1, R.drawable.smiley_comic_2, R.drawable.smiley_comic_3};
    public static Integer[] emojiSmileys = {R.drawable.smiley_emoji_1, R.drawable.smiley_emoji_2, R.drawable.smiley_emoji_3};
    public static Integer[] faceSmileys = {R.drawable.smiley_face_1, R.drawable.smiley_face_2, R.drawable.smiley_face_3};
    public static Integer[] flowerSmileys = {R.drawable.smiley_flower_1, R.drawable.smiley_flower_2, R.drawable.smiley_flower_3};
    public static Integer[] glassSmileys = {R.drawable.smiley_glass_1, R.drawable.smiley_glass_2, R.drawable.smiley_glass_3};
    /**
     * All eight arrays are public and not final, so any screen can replace or edit a set for every
     * other screen.
     */
    public static Integer[] loveSmileys = {R.drawable.smiley_love_1, R.drawable.smiley_love_2, R.drawable.smiley_love_3};
}
