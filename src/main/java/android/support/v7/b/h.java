/*
 * Declares public static final int constants that tie layout-style names, such as abc_search_view
 * or notification_template_media, to fixed values beginning with 0x7f04. Code reads them
 * statically through the class name, and no value changes at run time.
 */
package android.support.v7.b;

/**
 * The class is final, and its fields are compile-time constants, so callers hold copies of these
 * values that only change when they are recompiled.
 */
public final class h
{

    /**
     * From here through abc_select_dialog_material, values rise by exactly one per field in file
     * order, from 0x7f040000 to 0x7f040019 across 26 fields.
     */
    public static final int abc_action_bar_title_item = 0x7f040000;
    public static final int abc_action_bar_up_container = 0x7f040001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
    public static final int abc_action_menu_item_layout = 0x7f040003;
    public static final int abc_action_menu_layout = 0x7f040004;
    public static final int abc_action_mode_bar = 0x7f040005;
    public static final int abc_action_mode_close_item_material = 0x7f040006;
    public static final int abc_activity_chooser_view = 0x7f040007;
    public static final int abc_activity_chooser_view_list_item = 0x7f040008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f040009;
    public static final int abc_alert_dialog_material = 0x7f04000a;
    public static final int abc_dialog_title_material = 0x7f04000b;
    public static final int abc_expanded_menu_layout = 0x7f04000c;
    public static final int abc_list_menu_item_checkbox = 0x7f04000d;
    public static final int abc_list_menu_item_icon = 0x7f04000e;
    public static final int abc_list_menu_item_layout = 0x7f04000f;
    public static final int abc_list_menu_item_radio = 0x7f040010;
    public static final int abc_popup_menu_header_item_layout = 0x7f040011;
    public static final int abc_popup_menu_item_layout = 0x7f040012;
    public static final int abc_screen_content_include = 0x7f040013;
    public static final int abc_screen_simple = 0x7f040014;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f040015;
    public static final int abc_screen_toolbar = 0x7f040016;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f040017;
    public static final int abc_search_view = 0x7f040018;
    public static final int abc_select_dialog_material = 0x7f040019;
    /**
     * Values jump from the group above, and no field here takes a value between 0x7f04001a and
     * 0x7f040034. From notification_action on, they again rise by one per field, up to 0x7f040047
     * for the last field.
     */
    public static final int notification_action = 0x7f040035;
    public static final int notification_action_tombstone = 0x7f040036;
    public static final int notification_media_action = 0x7f040037;
    public static final int notification_media_cancel_action = 0x7f040038;
    public static final int notification_template_big_media = 0x7f040039;
    public static final int notification_template_big_media_custom = 0x7f04003a;
    public static final int notification_template_big_media_narrow = 0x7f04003b;
    public static final int notification_template_big_media_narrow_custom = 0x7f04003c;
    public static final int notification_template_custom_big = 0x7f04003d;
    public static final int notification_template_icon_group = 0x7f04003e;
    public static final int notification_template_lines_media = 0x7f04003f;
    public static final int notification_template_media = 0x7f040040;
    public static final int notification_template_media_custom = 0x7f040041;
    public static final int notification_template_part_chronometer = 0x7f040042;
    public static final int notification_template_part_time = 0x7f040043;
    public static final int select_dialog_item_material = 0x7f040044;
    public static final int select_dialog_multichoice_material = 0x7f040045;
    public static final int select_dialog_singlechoice_material = 0x7f040046;
    public static final int support_simple_spinner_dropdown_item = 0x7f040047;

    /**
     * Explicit public no-argument constructor. Every member is static, so an instance holds no
     * state.
     */
    public h()
    {
    }
}
