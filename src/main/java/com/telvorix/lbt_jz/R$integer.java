/*
 * Maps integer resource names to Android resource IDs, which code passes to Resources.getInteger
 * to read the configured value. The 17 fields cover 2131165184 through 2131165200 with no gaps or
 * repeats. As constant static finals, the values are copied into callers when those callers
 * compile.
 */
package com.telvorix.lbt_jz;

public final class R$integer {

    /**
     * The names are sorted alphabetically, not by ID; this first one is 2131165193, in the middle
     * of the range.
     */
    public static final int abs__max_action_buttons = 2131165193;
    public static final int cpv_default_anim_duration = 2131165196;
    public static final int cpv_default_anim_steps = 2131165199;
    public static final int cpv_default_anim_swoop_duration = 2131165197;
    public static final int cpv_default_anim_sync_duration = 2131165198;
    public static final int cpv_default_max_progress = 2131165195;
    public static final int cpv_default_progress = 2131165194;
    public static final int cpv_default_start_angle = 2131165200;
    public static final int default_circle_indicator_orientation = 2131165188;
    public static final int default_title_indicator_footer_indicator_style = 2131165189;
    public static final int default_title_indicator_line_position = 2131165190;
    public static final int default_underline_indicator_fade_delay = 2131165191;
    public static final int default_underline_indicator_fade_length = 2131165192;
    /**
     * The rc_ entries hold the four lowest IDs, 2131165184 to 2131165187.
     */
    public static final int rc_audio_encoding_bit_rate = 2131165185;
    public static final int rc_chatroom_first_pull_message_count = 2131165184;
    public static final int rc_image_quality = 2131165186;
    public static final int rc_image_size = 2131165187;

}
