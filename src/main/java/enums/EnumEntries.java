/*
 * List type for an enum's constants, marked as a read-only Kotlin collection.
 */
package enums;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

public interface EnumEntries extends List, KMappedMarker {
}
