// Stand-in for Firebase platform info: the user-agent publisher built from the library versions (constructor public here; publishes nothing).
package com.google.firebase.platforminfo;

import java.util.Set;

public class DefaultUserAgentPublisher {
    public DefaultUserAgentPublisher(Set<LibraryVersion> versions, GlobalLibraryVersionRegistrar registrar) {
    }
}
