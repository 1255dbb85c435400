/*
 * Builds a library-version record for a component container. The stored extractor reads a version
 * string from the container's Context, and that string is paired with the stored library name.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.AutoValue_LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class LibraryVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponent.VersionExtractor versionExtractor;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The container must be able to supply a Context. The extractor runs again on every create
        // call.
        String extract = this.versionExtractor.extract(componentContainer.get(Context.class));
        return new AutoValue_LibraryVersion(this.libraryName, extract);
    }

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionExtractor versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }
}
