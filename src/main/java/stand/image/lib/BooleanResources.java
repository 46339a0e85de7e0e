/*
 * Holds five int constants numbered consecutively upward from 0x7f040000; the class carries
 * nothing else.
 */
package stand.image.lib;

public final class BooleanResources {
    public static final int abc_action_bar_embed_tabs = 0x7f040000;
    public static final int abc_allow_stacked_button_bar = 0x7f040001;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
    public BooleanResources() { }
}
