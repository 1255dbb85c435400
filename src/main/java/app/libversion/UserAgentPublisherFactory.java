/*
 * Builds a user-agent publisher from the container's full set of LibraryVersion components
 * together with the global version registrar. The shared static instance serves as a stateless
 * factory.
 */
package app.libversion;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

public final class UserAgentPublisherFactory implements ComponentFactory {
    public static final UserAgentPublisherFactory instance = new UserAgentPublisherFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // A new publisher is made on each create call.
        return new DefaultUserAgentPublisher(componentContainer.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }
}
