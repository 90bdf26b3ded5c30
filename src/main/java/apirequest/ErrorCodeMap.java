/*
 * Maps server result codes to StringRes error texts, with twelve entries. The keys are decimal
 * strings, so a lookup must use a String such as "401"; an Integer key would not match.
 */
package apirequest;

import res.StringRes;

import java.util.HashMap;

public final class ErrorCodeMap extends HashMap {

    public ErrorCodeMap() {

        this.put("401", StringRes.ERROR_401);
        this.put("403", StringRes.ERROR_403);
        this.put("402", StringRes.ERROR_402);
        this.put("502", StringRes.ERROR_502);
        this.put("406", StringRes.ERROR_406);
        this.put("407", StringRes.ERROR_407);
        this.put("500", StringRes.ERROR_500);
        this.put("501", StringRes.ERROR_501);
        this.put("900", StringRes.ERROR_900);
        this.put("410", StringRes.ERROR_410);
        this.put("411", StringRes.ERROR_411);
        this.put("503", StringRes.ERROR_503);
    }
}
