/*
 * Stand-in for the mobile ads service's ad request, which is not rebuilt here: a request carries
 * nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
