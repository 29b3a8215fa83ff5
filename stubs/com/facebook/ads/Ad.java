// Stand-in for the ad SDK's Ad (outside code, not served here; see README): just the type.
package com.facebook.ads;

public interface Ad {
}
