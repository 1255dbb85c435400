package com.elrevex.dfi.data.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InstaUrlTest {

    @Test
    public void mediaLinksAreMedia() {
        InstaUrl post = InstaUrl.newInstance("look https://www.instagram.com/p/B1a2C3/?igshid=abc123");
        assertTrue(post.isMedia());
        assertFalse(post.isProfile());
        assertEquals("https://www.instagram.com/p/B1a2C3/", post.getUrl());
        assertEquals("https://www.instagram.com/p/B1a2C3/", InstaUrl.newInstance("https://www.instagram.com/p/B1a2C3/ wow").getUrl());

        assertTrue(InstaUrl.newInstance("https://instagram.com/tv/XyZ9").isMedia());
        assertTrue(InstaUrl.newInstance("http://ig.me/p/abc").isMedia());
    }

    @Test
    public void profileLinksAreProfiles() {
        InstaUrl profile = InstaUrl.newInstance("https://www.instagram.com/some.user?utm_source=ig");
        assertTrue(profile.isProfile());
        assertFalse(profile.isMedia());
        assertEquals("https://www.instagram.com/some.user", profile.getUrl());
    }

    @Test
    public void textWithoutInstagramLinkIsEmpty() {
        InstaUrl text = InstaUrl.newInstance("nothing to see https://example.com/p/abc");
        assertFalse(text.hasInstaUrl());
        assertTrue(text.isNullOrEmpty());
        assertFalse(text.isMedia());
        assertFalse(text.isProfile());
        assertNull(InstaUrl.newInstance(null).getUrl());
    }

    @Test
    public void instagramLinkToNeitherMediaNorProfileIsNotFound() {
        for (String link : new String[]{"https://www.instagram.com/", "https://instagram.com/p/", "https://instagram.com"}) {
            InstaUrl url = InstaUrl.newInstance(link);
            assertTrue(link, url.hasInstaUrl());
            assertFalse(link, url.isMedia());
            assertFalse(link, url.isProfile());
        }
    }
}
