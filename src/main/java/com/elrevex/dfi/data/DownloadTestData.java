/*
 * Holds a fixed array of eleven Instagram post page URLs to use as sample download input.
 */
package com.elrevex.dfi.data;

public class DownloadTestData {

    /**
     * The array is final, but any caller can still reassign its elements.
     */
    public static final String[] IMAGES = {
            "https://www.instagram.com/p/BB2mrcQITsW/",
            "https://www.instagram.com/p/BB2Up99oTnO/",
            "https://www.instagram.com/p/BB2CoASoTsV/",
            "https://www.instagram.com/p/BB04rXaITpw/",
            "https://www.instagram.com/p/BB7JYc9sjoF/",
            "https://www.instagram.com/p/BB7JLi7zb0-/",
            "https://www.instagram.com/p/BB51ovCrJqY/",
            "https://www.instagram.com/p/BB1qB4GLJuO/",
            "https://www.instagram.com/p/BB62im_oToO/",
            "https://www.instagram.com/p/BB1JtnNITlR/",
            "https://www.instagram.com/p/BBz3Xh5oTv7/",
    };

}
