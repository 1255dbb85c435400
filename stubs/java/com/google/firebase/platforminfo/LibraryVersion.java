// Stand-in for Firebase platform info: a library's name and version (public here, package-private in firebase-common).
package com.google.firebase.platforminfo;

public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
