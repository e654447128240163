/*
 * Binds a room pet to an SVGAImageView. It plays the pet's badge at once, then looks up the pet's
 * asset in a manifest fetched from the server. When that file is not yet in PetResourceCache, it
 * downloads it and plays the badge again. The view's petBindingTag holds the (upId, level) pair
 * being shown, and each later step checks it, so work for a reused view stops. The manifest, the
 * in-flight flag and the queue of waiting lookups are static state shared with
 * PetManifestCallback, which stores the result and runs the queue.
 */
package app.room.pet;

import kotlin.jvm.internal.Intrinsics;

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

import kotlin.Unit;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class PetSvgaLoader {
    public static final PetSvgaLoader INSTANCE = new PetSvgaLoader();
    /**
     * Lookups that arrived before the manifest. runPending empties it after a load, and
     * PetManifestCallback empties it on error.
     */
    private static final List pendingRequests = new ArrayList();
    /**
     * Null until the first successful load; afterwards each lookup is answered from it without a
     * request.
     */
    private static List cachedManifest;
    private static boolean loadingManifest;
    public static final int STAGE_SIZE = 8;

    private PetSvgaLoader() {
        super();
    }

    public static final void setCachedManifest(List value) {
        cachedManifest = value;
    }

    public final void bindPet(SVGAImageView view, RoomPet pet) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(pet, "pet");
        Pair petIdentity = TuplesKt.to(pet.getUpId(), pet.getLevel());
        // The same pet and level are already bound, so it returns without replaying; repeated
        // binds of one view do no work.
        if (Intrinsics.areEqual(view.getTag(ViewIds.petBindingTag), petIdentity)) {
            return;
        }

        view.setTag(ViewIds.petBindingTag, petIdentity);
        // Turns false once the view has been bound to another pet.
        kotlin.jvm.functions.Function0 isStillShown = () -> isStillBound(view, petIdentity);
        Context context = view.getContext();
        Intrinsics.checkNotNull(context);
        // When the asset is already cached, this first play is the only one.
        ContractTabContentKt.playSvgaBadge(view, context, pet.getPetId(), 0, pet.getLevel(), true, isStillShown);
        // Example: level 25 selects stage index 3, which together with state code 2 and petId
        // picks the manifest item.
        int stageIndex = this.stageForLevel(pet.getLevel());
        this.withManifest(items -> loadPetAsset(isStillShown, context, pet, 2, stageIndex, view, (List) items));
    }

    /**
     * Maps level 1-10 to 1, 11-20 to 2, 21-30 to 3 and 31-40 to 4. Any other level, including 0
     * and 41 upwards, falls back to 1.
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

    private static final boolean isStillBound(SVGAImageView view, Pair petIdentity) {
        return Intrinsics.areEqual(view.getTag(ViewIds.petBindingTag), petIdentity);
    }

    /** Downloads the matching asset unless it is cached, then replays the badge once it is ready. */
    private static final Unit loadPetAsset(kotlin.jvm.functions.Function0 isStillShown, Context context, RoomPet pet, int state, int stageIndex, SVGAImageView view, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The view may have been bound to another pet while the manifest loaded.
        if (!(Boolean) isStillShown.invoke()) {
            return Unit.INSTANCE;
        }

        PetAssetManifestItem match = null;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            PetAssetManifestItem item = (PetAssetManifestItem) iterator.next();
            // The first item with this petId, state code and stage index wins; with none, the
            // method stops quietly.
            if (item.getPetId() == pet.getPetId() && item.getStateCode() == state && item.getShapeLevel() == stageIndex) {
                match = item;
                break;
            }
        }

        if (match == null) {
            return Unit.INSTANCE;
        }

        String assetUrl = match.getAssetUrl();
        if (assetUrl == null) {
            return Unit.INSTANCE;
        }

        PetResourceCache cache = PetResourceCache.INSTANCE;
        Intrinsics.checkNotNull(context);
        // The file is already cached with matching version, size and hash, so the badge from
        // bindPet is enough.
        if (cache.isCachedFor(context, pet.getPetId(), state, stageIndex, match.getAssetVersion(), match.getAssetSize(), match.getSha256())) {
            return Unit.INSTANCE;
        }

        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        cache.ensureCached(applicationContext, assetUrl, match.getAssetVersion(), match.getAssetSize(), match.getSha256(), pet.getPetId(), state, stageIndex,
                ready -> onAssetCached(view, isStillShown, pet, (Boolean) ready));
        return Unit.INSTANCE;
    }

    private static final Unit onAssetCached(SVGAImageView view, kotlin.jvm.functions.Function0 isStillShown, RoomPet pet, boolean ready) {
        // Posts to the view so the replay runs on its UI thread, whatever thread reports the
        // download.
        view.post(() -> replayIfShown(ready, isStillShown, view, pet));
        return Unit.INSTANCE;
    }

    private static final void replayIfShown(boolean ready, kotlin.jvm.functions.Function0 isStillShown, SVGAImageView view, RoomPet pet) {
        // Replays only when the download succeeded and the view still shows this pet.
        if (ready && (Boolean) isStillShown.invoke()) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ContractTabContentKt.playSvgaBadge(view, context, pet.getPetId(), 0, pet.getLevel(), true, isStillShown);
        }
    }

    private final void withManifest(kotlin.jvm.functions.Function1 onReady) {
        List manifest = cachedManifest;
        // With the manifest already loaded, the callback runs at once on the caller's thread.
        if (manifest != null) {
            onReady.invoke(manifest);
        } else {
            pendingRequests.add((kotlin.jvm.functions.Function0) () -> runWhenLoaded(onReady));
            // Only the first caller starts a request; later ones just queue until the response
            // arrives.
            if (!loadingManifest) {
                loadingManifest = true;
                // Responses are delivered on the Android main thread, so PetManifestCallback
                // updates the shared state there.
                ApiProvider.INSTANCE.getApi().petAssetManifest().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PetManifestCallback());
            }
        }
    }

    private static final Unit runWhenLoaded(kotlin.jvm.functions.Function1 onReady) {
        List manifest = cachedManifest;
        if (manifest != null) {
            onReady.invoke(manifest);
        }
        return Unit.INSTANCE;
    }

    private final void runPending() {
        List pending = pendingRequests;
        // Run a copy so that callbacks may queue new requests.
        Iterable snapshot = CollectionsKt.toList(pending);
        pending.clear();

        for (Object request : snapshot) {
            ((kotlin.jvm.functions.Function0) request).invoke();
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
