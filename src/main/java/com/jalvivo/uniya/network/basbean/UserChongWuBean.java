/*
 * Bundles an egg list and a pet list, both null until set. The getters return the stored list
 * objects themselves, so changes made through a returned list show in this bean.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.List;

public final class UserChongWuBean extends BaseDataBean {
    private List<EggItem> eggList;
    private List<PetListItem> petList;

    public final List<EggItem> getEggList() {
        return this.eggList;
    }

    public final List<PetListItem> getPetList() {
        return this.petList;
    }

    public final void setEggList(List<EggItem> eggList) {
        this.eggList = eggList;
    }

    public final void setPetList(List<PetListItem> petList) {
        this.petList = petList;
    }
}
