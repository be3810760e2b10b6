package resources;

import com.stepstone.cwjobs.R;

/**
 * Integer ids the code names through this table; each equals its R constant.
 */
public final class Integers {
    public static final int sc_recommendations_job_offers_to_fetch = R.integer.sc_recommendations_job_offers_to_fetch;

    private Integers() {
    }
}
