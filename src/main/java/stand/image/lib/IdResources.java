/*
 * Constant holder only; the empty public constructor builds an object with no state of its own.
 */
package stand.image.lib;

/**
 * Ids of views, all with type byte 0x08 under package 0x7f. Both name views of dlg_imageset_msg
 * and are pinned in res/values/public.xml, so each value must stay equal to its entry there.
 */
public final class IdResources {
    public static final int imgIconDlg = 0x7f080078;
    public static final int txtTitleDlg = 0x7f0800e8;
    public IdResources() { }
}
