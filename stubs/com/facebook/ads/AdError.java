/* Stand-in for Facebook Audience Network's AdError, which needs Facebook's ad servers. */
package com.facebook.ads;

/**
 * Unlike the SDK's AdError, holds no error code or message.
 */
public class AdError {
}
