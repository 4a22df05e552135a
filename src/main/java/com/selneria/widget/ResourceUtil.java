package com.selneria.widget;

/**
 * The resource lookups of {@link ResourceLookup} (ids by their "R.type.name" text) and
 * {@link Rx} (strings by id), under the name the dialog and share helpers use.
 */
public class ResourceUtil extends ResourceLookup {
}
