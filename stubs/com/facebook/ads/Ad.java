/* Stand-in for Facebook Audience Network's Ad, which needs Facebook's ad servers. */
package com.facebook.ads;

public interface Ad {
}
