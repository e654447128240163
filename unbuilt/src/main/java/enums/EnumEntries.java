package enums;

import Da.a_2;

import java.util.List;

/**
 * A read-only list view of an enum's constants, indexed by ordinal.
 */
public interface EnumEntries extends List, a_2 {
}
