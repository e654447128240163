/*
 * Fixed table of six upgradable skills, keyed by skill effect id and carrying icon, frame and name
 * resources. It sets the display order of skill lists and answers cost lookups. orderSkills
 * filters and reorders incoming SkillListItem objects by this table, and getCostFor finds one
 * entry by effect id.
 */
package app.skill;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import com.jalvivo.uniya.network.basbean.SkillListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SkillGrowthCatalog {

    public static final SkillGrowthCatalog INSTANCE = new SkillGrowthCatalog();

    public static final int $stable = 8;
    /**
     * The list order is the display order that orderSkills produces: 1101, 1103, 1105, 1104, 1102,
     * 1106.
     */
    private static final List entries = kotlin.collections.CollectionsKt.listOf(new SkillGrowthEntry[]{new SkillGrowthEntry(1101, DrawableRes.skillIcon1101, DrawableRes.skillFrame1101, ResourceIds2.skillName1101), new SkillGrowthEntry(1103, DrawableRes.skillIcon1103, DrawableRes.skillFrame1103, ResourceIds2.skillName1103), new SkillGrowthEntry(1105, DrawableRes.skillIcon1105, DrawableRes.skillFrame1105, ResourceIds2.skillName1105), new SkillGrowthEntry(1104, DrawableRes.skillIcon1104, DrawableRes.skillFrame1104, ResourceIds2.skillName1104), new SkillGrowthEntry(1102, DrawableRes.skillIcon1102, DrawableRes.skillFrame1102, ResourceIds2.skillName1102), new SkillGrowthEntry(1106, DrawableRes.skillIcon1106, DrawableRes.skillFrame1106, ResourceIds2.skillName1106)});

    private SkillGrowthCatalog() {
    }

    // Returns the given skills that have a catalog entry, in catalog order
    public final List orderSkills(List skills) {
        // Indexes the input by skill effect, so when two items share an effect the later one
        // overwrites the earlier. The map is sized from the input size with a floor of 16.
        LinkedHashMap map = new LinkedHashMap(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(skills, 10)), 16));
        for (Object skill : skills) {
            map.put(((SkillListItem) skill).getSkillEffect(), skill);
        }
        Iterable iterable = entries;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Items whose effect has no catalog entry are never looked up and so are dropped.
            // Catalog entries with no matching item are skipped, so the result can be shorter than
            // either list.
            SkillListItem skillListItem = (SkillListItem) map.get(((SkillGrowthEntry) it.next()).getSkillEffect());
            if (skillListItem != null) {
                arrayList.add(skillListItem);
            }
        }
        return arrayList;
    }

    public final List<SkillGrowthEntry> getEntries() {
        return entries;
    }

    /**
     * Does a linear search for the first entry with this effect. Returns its upgrade cost when
     * upgrade is true, otherwise its base cost, and null when no entry matches.
     */
    public final Integer getCostFor(int skillEffect, boolean upgrade) {
        SkillGrowthEntry entry;
        Iterator it = entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            }
            entry = (SkillGrowthEntry) it.next();
            if (entry.getSkillEffect() == skillEffect) {
                break;
            }
        }
        if (entry != null) {
            return upgrade ? entry.getUpgradeCost() : entry.getBaseCost();
        }
        return null;
    }
}
