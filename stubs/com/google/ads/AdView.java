// Stand-in for the old AdMob SDK's banner view, which no package registry here serves: it shows
// no ads.
package com.google.ads;

public class AdView {

    public void destroy() {
    }
}
