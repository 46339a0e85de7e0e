/*
 * Wraps Toast.makeText so a short toast can be shown from either a string resource id or literal
 * text in one static call; showToast only forwards to the resource-id form.
 */
package stand.image.lib.imagetasklib.bitmaputils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages to the user as toasts.
 */
public class MessageHelper {

    /**
     * Method shows a short toast.
     *
     * @param context Context used to show the toast.
     * @param res     Resource id of the string.
     */
    public static void showMessage(Context context, int res) {
        // The int overload of makeText looks the text up in the context's resources, so an id with
        // no string behind it throws Resources.NotFoundException.
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show();
    }

    /**
     * Method shows a short toast.
     *
     * @param context Context used to show the toast.
     * @param msg     Text of the message.
     */
    public static void showMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Method shows a short toast, like showMessage.
     *
     * @param context Context used to show the toast.
     * @param res     Resource id of the string.
     */
    public static void showToast(Context context, int res) {
        showMessage(context, res);
    }
}
