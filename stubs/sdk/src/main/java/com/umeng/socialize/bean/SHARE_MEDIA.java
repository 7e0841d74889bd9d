// Stand-in for Umeng Share (U-Share): a vendor share SDK that is not served here.
package com.umeng.socialize.bean;

/** Share targets; the app names none. */
public enum SHARE_MEDIA {
}
