/*
 * Value object identified only by its URI. matches, equals and hashCode all use the parsed
 * java.net.URI, so two Resources built from equal URI strings are interchangeable as map keys.
 */
package com.renrelor.resource;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * 一个以 URI 标识的资源；URI 相同的资源视为同一资源.
 */
public class Resource {

    private final URI uri;

    public Resource(String uri) throws URISyntaxException {
        this.uri = new URI(uri);
    }

    public URI getUri() {
        return uri;
    }

    public boolean matches(Resource other) {
        // matches(null) returns false rather than throwing.
        return other != null && uri.equals(other.uri);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Resource && matches((Resource) o);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
