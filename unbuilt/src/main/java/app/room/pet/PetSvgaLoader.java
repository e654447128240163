package app.room.pet;

import Ca.q_2;

import app.syvarix.PetResourceCache;
import app.profile.tabs.ContractTabContentKt;
import app.resources.ViewIds;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.jalvivo.uniya.network.basbean.PetAssetManifestItem;
import com.jalvivo.uniya.network.base.ApiProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ma.C_2;
import ma.n_2;
import ma.u_2;

import na.t_2;

public final class PetSvgaLoader {
    public static final PetSvgaLoader INSTANCE = new PetSvgaLoader();
    /**
     * Static, so one manifest load is shared by every view. The loadingManifest flag lets only the
     * first waiting caller start the request.
     */
    private static final List pendingRequests = new ArrayList();
    private static List cachedManifest;
    private static boolean loadingManifest;
    public static final int STAGE_SIZE = 8;

    private PetSvgaLoader() {
        super();
    }

    public static final void setCachedManifest(List value) {
        cachedManifest = value;
    }

    /**
     * Skips a view already bound to the same upId and level, so a level change rebinds. It plays
     * the badge at once, then fetches the matching asset and replays the badge when the asset is
     * cached.
     */
    public final void bindPet(SVGAImageView view, RoomPet pet) {
        q_2.h(view, "view");
        q_2.h(pet, "pet");
        n_2 petIdentity = u_2.a(pet.getUpId(), pet.getLevel());
        if (q_2.c(view.getTag(ViewIds.petBindingTag), petIdentity)) {
            return;
        }

        view.setTag(ViewIds.petBindingTag, petIdentity);
        // Turns false once the view has been bound to another pet.
        Ba.a_2 isStillShown = () -> isStillBound(view, petIdentity);
        Context context = view.getContext();
        q_2.e(context);
        ContractTabContentKt.playSvgaBadge(view, context, pet.getPetId(), 0, pet.getLevel(), true, isStillShown);
        int stageIndex = this.stageForLevel(pet.getLevel());
        this.withManifest(items -> loadPetAsset(isStillShown, context, pet, 2, stageIndex, view, (List) items));
    }

    /**
     * Levels 1–10 give 1, 11–20 give 2, 21–30 give 3 and 31–40 give 4. Anything else, including 0
     * or 41, falls back to 1. Example: level 25 gives 3.
     */
    public final int stageForLevel(int level) {
        if (1 <= level && level < 11) {
            return 1;
        } else if (11 <= level && level < 21) {
            return 2;
        } else if (21 <= level && level < 31) {
            return 3;
        } else if (31 <= level && level < 41) {
            return 4;
        } else {
            return 1;
        }
    }

    private static final boolean isStillBound(SVGAImageView view, n_2 petIdentity) {
        return q_2.c(view.getTag(ViewIds.petBindingTag), petIdentity);
    }

    /** Downloads the matching asset unless it is cached, then replays the badge once it is ready. */
    private static final C_2 loadPetAsset(Ba.a_2 isStillShown, Context context, RoomPet pet, int state, int stageIndex, SVGAImageView view, List items) {
        q_2.h(items, "items");
        // The view may have been bound to another pet while the manifest loaded.
        if (!(Boolean) isStillShown.invoke()) {
            return C_2.a;
        }

        PetAssetManifestItem match = null;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            PetAssetManifestItem item = (PetAssetManifestItem) iterator.next();
            if (item.getPetId() == pet.getPetId() && item.getStateCode() == state && item.getShapeLevel() == stageIndex) {
                match = item;
                break;
            }
        }

        if (match == null) {
            return C_2.a;
        }

        String assetUrl = match.getAssetUrl();
        if (assetUrl == null) {
            return C_2.a;
        }

        PetResourceCache cache = PetResourceCache.INSTANCE;
        q_2.e(context);
        // If the asset is already cached, the badge played in bindPet stands and nothing more is
        // done.
        if (cache.isCachedFor(context, pet.getPetId(), state, stageIndex, match.getAssetVersion(), match.getAssetSize(), match.getSha256())) {
            return C_2.a;
        }

        Context applicationContext = context.getApplicationContext();
        q_2.g(applicationContext, "getApplicationContext(...)");
        cache.ensureCached(applicationContext, assetUrl, match.getAssetVersion(), match.getAssetSize(), match.getSha256(), pet.getPetId(), state, stageIndex,
                ready -> onAssetCached(view, isStillShown, pet, (Boolean) ready));
        return C_2.a;
    }

    private static final C_2 onAssetCached(SVGAImageView view, Ba.a_2 isStillShown, RoomPet pet, boolean ready) {
        // view.post runs the replay on the view's UI thread.
        view.post(() -> replayIfShown(ready, isStillShown, view, pet));
        return C_2.a;
    }

    private static final void replayIfShown(boolean ready, Ba.a_2 isStillShown, SVGAImageView view, RoomPet pet) {
        // Checked again because the view may have been rebound during the download.
        if (ready && (Boolean) isStillShown.invoke()) {
            Context context = view.getContext();
            q_2.g(context, "getContext(...)");
            ContractTabContentKt.playSvgaBadge(view, context, pet.getPetId(), 0, pet.getLevel(), true, isStillShown);
        }
    }

    private final void withManifest(Ba.l_2 onReady) {
        List manifest = cachedManifest;
        if (manifest != null) {
            onReady.invoke(manifest);
        } else {
            pendingRequests.add((Ba.a_2) () -> runWhenLoaded(onReady));
            // Later callers only queue. On failure the queue is dropped and loadingManifest is
            // reset, so the next call starts a new request.
            if (!loadingManifest) {
                loadingManifest = true;
                ApiProvider.INSTANCE.getApi().petAssetManifest().observeOn(F9.a_2.a()).subscribe(new PetManifestCallback());
            }
        }
    }

    private static final C_2 runWhenLoaded(Ba.l_2 onReady) {
        List manifest = cachedManifest;
        if (manifest != null) {
            onReady.invoke(manifest);
        }
        return C_2.a;
    }

    private final void runPending() {
        List pending = pendingRequests;
        // Run a copy so that callbacks may queue new requests.
        Iterable snapshot = t_2.S0(pending);
        pending.clear();

        for (Object request : snapshot) {
            ((Ba.a_2) request).invoke();
        }
    }

    public static final void setLoading(boolean loading) {
        loadingManifest = loading;
    }

    public static final List getPendingRequests() {
        return pendingRequests;
    }

    public static final void flushPending(PetSvgaLoader loader) {
        loader.runPending();
    }
}
