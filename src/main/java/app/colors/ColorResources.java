/*
 * Declares a fixed table of named int constants that other code reads to refer to entries by name
 * rather than by raw number. The class has no behavior and no mutable state; every field is static
 * and final, so no value can change after the class is initialized. Most fields are compile-time
 * constants that the Java compiler copies straight into any class that uses them. The five
 * viewfinder fields are instead set in the static block and are read from this class at run time.
 * Values rise strictly in declaration order, so no two names share a number.
 */
package app.colors;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, though an instance would hold nothing because every field is static.
 */
public final class ColorResources {
    /**
     * Numbers are not contiguous: this block jumps from 2131099658 to 2131099661 between the
     * highlight and hint entries, so no arithmetic over neighbouring names can assume a step of
     * one across the whole table.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
    public static final int abc_background_cache_hint_selector_material_light = 2131099655;
    public static final int abc_btn_colored_borderless_text_material = 2131099656;
    public static final int abc_btn_colored_text_material = 2131099657;
    public static final int abc_color_highlight_material = 2131099658;
    public static final int abc_hint_foreground_material_dark = 2131099661;
    public static final int abc_hint_foreground_material_light = 2131099662;
    public static final int abc_primary_text_disable_only_material_dark = 2131099663;
    public static final int abc_primary_text_disable_only_material_light = 2131099664;
    public static final int abc_primary_text_material_dark = 2131099665;
    public static final int abc_primary_text_material_light = 2131099666;
    public static final int abc_search_url_text = 2131099667;
    public static final int abc_search_url_text_normal = 2131099668;
    public static final int abc_search_url_text_pressed = 2131099669;
    public static final int abc_search_url_text_selected = 2131099670;
    public static final int abc_secondary_text_material_dark = 2131099671;
    public static final int abc_secondary_text_material_light = 2131099672;
    public static final int abc_tint_btn_checkable = 2131099673;
    public static final int abc_tint_default = 2131099674;
    public static final int abc_tint_edittext = 2131099675;
    public static final int abc_tint_seek_thumb = 2131099676;
    public static final int abc_tint_spinner = 2131099677;
    public static final int abc_tint_switch_track = 2131099678;
    /**
     * Every name ending in _dark is followed by its _light partner with a value exactly one
     * higher, for example 2131099679 here and 2131099680 on the next line; this holds for each
     * dark/light pair in the file.
     */
    public static final int accent_material_dark = 2131099679;
    public static final int accent_material_light = 2131099680;
    public static final int background_floating_material_dark = 2131099696;
    public static final int background_floating_material_light = 2131099697;
    public static final int background_material_dark = 2131099698;
    public static final int background_material_light = 2131099699;
    public static final int bright_foreground_disabled_material_dark = 2131099705;
    public static final int bright_foreground_disabled_material_light = 2131099706;
    public static final int bright_foreground_inverse_material_dark = 2131099707;
    public static final int bright_foreground_inverse_material_light = 2131099708;
    public static final int bright_foreground_material_dark = 2131099709;
    public static final int bright_foreground_material_light = 2131099710;
    public static final int button_material_dark = 2131099716;
    public static final int button_material_light = 2131099717;
    public static final int dim_foreground_disabled_material_dark = 2131100004;
    public static final int dim_foreground_disabled_material_light = 2131100005;
    public static final int dim_foreground_material_dark = 2131100006;
    public static final int dim_foreground_material_light = 2131100007;
    public static final int error_color_material_dark = 2131100019;
    public static final int error_color_material_light = 2131100020;
    public static final int foreground_material_dark = 2131100024;
    public static final int foreground_material_light = 2131100025;
    public static final int highlighted_text_material_dark = 2131100027;
    public static final int highlighted_text_material_light = 2131100028;
    /**
     * Numbering follows the text order of the names, not the shade number: material_grey_50 gets
     * 2131100040, which is above material_grey_300 at 2131100039, because "50" sorts after "300"
     * as a string.
     */
    public static final int material_blue_grey_800 = 2131100033;
    public static final int material_blue_grey_900 = 2131100034;
    public static final int material_blue_grey_950 = 2131100035;
    public static final int material_deep_teal_200 = 2131100036;
    public static final int material_deep_teal_500 = 2131100037;
    public static final int material_grey_100 = 2131100038;
    public static final int material_grey_300 = 2131100039;
    public static final int material_grey_50 = 2131100040;
    public static final int material_grey_600 = 2131100041;
    public static final int material_grey_800 = 2131100042;
    public static final int material_grey_850 = 2131100043;
    public static final int material_grey_900 = 2131100044;
    public static final int notification_action_color_filter = 2131100115;
    public static final int notification_icon_bg_color = 2131100116;
    public static final int primary_dark_material_dark = 2131100120;
    public static final int primary_dark_material_light = 2131100121;
    public static final int primary_material_dark = 2131100122;
    public static final int primary_material_light = 2131100123;
    public static final int primary_text_default_material_dark = 2131100124;
    public static final int primary_text_default_material_light = 2131100125;
    public static final int primary_text_disabled_material_dark = 2131100126;
    public static final int primary_text_disabled_material_light = 2131100127;
    public static final int ripple_material_dark = 2131100130;
    public static final int ripple_material_light = 2131100131;
    public static final int secondary_text_default_material_dark = 2131100136;
    public static final int secondary_text_default_material_light = 2131100137;
    public static final int secondary_text_disabled_material_dark = 2131100138;
    public static final int secondary_text_disabled_material_light = 2131100139;
    public static final int switch_thumb_disabled_material_dark = 2131100144;
    public static final int switch_thumb_disabled_material_light = 2131100145;
    public static final int switch_thumb_material_dark = 2131100146;
    public static final int switch_thumb_material_light = 2131100147;
    public static final int switch_thumb_normal_material_dark = 2131100148;
    public static final int switch_thumb_normal_material_light = 2131100149;
    public static final int tooltip_background_dark = 2131100177;
    public static final int tooltip_background_light = 2131100178;
    /**
     * These five are blank finals, so Java requires the static block to assign each exactly once.
     * Since they are not constant expressions, they cannot serve as switch case labels, and every
     * read goes through this class and triggers its initialization.
     */
    public static final int viewfinder_corner;
    public static final int viewfinder_frame;
    public static final int viewfinder_laser;
    public static final int viewfinder_mask;
    public static final int viewfinder_text_color;
    /**
     * These two return to inline constants, so the compiler copies their values into calling
     * classes. After changing one, those callers must be recompiled, or they keep the old number.
     */
    public static final int zxl_capture_navigation_bar_color = 2131100200;
    public static final int zxl_capture_status_bar_color = 2131100201;

    static {
        // No assignment here reads another field, so their order does not matter. The values
        // 2131100187 to 2131100191 keep the ascending sequence, falling after the tooltip entries
        // and below the two values at 2131100200 and 2131100201.
        viewfinder_corner = 2131100187;
        viewfinder_frame = 2131100188;
        viewfinder_laser = 2131100189;
        viewfinder_mask = 2131100190;
        viewfinder_text_color = 2131100191;
    }
}
