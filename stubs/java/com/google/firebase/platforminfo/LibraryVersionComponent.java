// Stand-in for Firebase platform info: holds the VersionExtractor that reads a library's version from a Context.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
