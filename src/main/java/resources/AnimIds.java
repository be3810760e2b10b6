package resources;

import com.stepstone.cwjobs.R;

/**
 * Resource ids the code names through this table; each equals its R constant.
 */
public final class AnimIds {
    public static final int firstvisit_slide_in = R.anim.firstvisit_slide_in;
    public static final int firstvisit_fade_out = R.anim.firstvisit_fade_out;
    public static final int sc_anim_fade_in = R.anim.sc_anim_fade_in;
    public static final int firstvisit_slide_out = R.anim.firstvisit_slide_out;

    private AnimIds() {
    }
}
