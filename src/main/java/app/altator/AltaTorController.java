/*
 * Drives a harvest countdown screen from server snapshots. Each request for a snapshot gets a
 * rising id through startClaim and the transport, and applySnapshot accepts only the answer to the
 * newest id, anchors it in time and persists it. refreshRender turns the snapshot plus elapsed
 * time into an AltaTorRenderModel and hands it to onRender; the ticker calls it on every tick
 * between start and stop. When a participating round's countdown hits zero before the server
 * reports maturity, refreshRender asks again, at most once per 3000 ms. claimLand and
 * onClaimResult keep at most one claim outstanding and mirror it in the model's claimInFlight
 * flag.
 */
package app.altator;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AltaTorController {
    public static final int LAND_COUNT;
    private static final AltaTorController.Companion Companion;
    
    /**
     * True between start and stop; only then may refreshRender send its own requests.
     */
    private  boolean active;
    
    /**
     * Together with anchorRemainingSeconds this is the countdown anchor: the elapsedRealtime
     * reading in milliseconds at which the remaining seconds were known.
     */
    private  long anchorElapsedRealtimeMs;
    
    private  long anchorRemainingSeconds;
    
    private final  Clock clock;
    
    /**
     * Time of the last request sent by refreshRender. Null means none has been sent since the last
     * accepted snapshot, so the next overdue countdown asks at once.
     */
    private  Long lastClaimAtMs;
    
    /**
     * Id of the newest request; applySnapshot rejects answers carrying any other id.
     */
    private  long lastSentClaimId;
    
    private  long nextClaimId;
    
    private final  Function1 onRender;
    
    private  Cancellable pendingTicker;
    
    /**
     * The claim sent to the transport and not yet answered; claimLand refuses a new claim while
     * this is set.
     */
    private  AltaTorClaimCommand pendingClaim;
    
    private final  ProjectionStore store;
    
    /**
     * The model last handed to onRender, kept so partial copies can change only claimInFlight.
     */
    private  AltaTorRenderModel renderModel;
    
    /**
     * Last accepted snapshot; while it is null, refreshRender does nothing and claimLand returns
     * false.
     */
    private  HarvestSummary snapshot;
    
    private final  Scheduler ticker;
    
    private final  AltaTorListener transport;

    static {
        Companion = new Companion(null);
        LAND_COUNT = 8;
    }

    public AltaTorController(Clock clock, AltaTorListener transport, Scheduler ticker, ProjectionStore store, Function1 callback) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(transport, "transport");
        Intrinsics.checkNotNullParameter(ticker, "ticker");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(callback, "onRender");
        
        this.clock = clock;
        this.transport = transport;
        this.ticker = ticker;
        this.store = store;
        this.onRender = callback;
        
        this.nextClaimId = 1;
        // Mask 255 selects every default: round 0, no maturity, 0 seconds, land -1, empty stages,
        // empty message, no claim in flight.
        this.renderModel = new AltaTorRenderModel(0L, false, false, 0L, 0, null, null, false, 255, null);
         
        // A persisted projection lets the countdown resume before any new answer arrives.
        var transportSaved = store.getProjection();
        if (transportSaved != null) {
            this.snapshot = transportSaved.getSnapshot();
            var currentTime = clock.elapsedRealtime();
            // Elapsed realtime only grows while the device stays up, so a reading at or after the
            // saved anchor means the saved pair is still valid.
            if (currentTime >= transportSaved.getAnchorElapsedRealtimeMs()) {
                this.anchorElapsedRealtimeMs = transportSaved.getAnchorElapsedRealtimeMs();
                this.anchorRemainingSeconds = transportSaved.getAnchorRemainingSeconds();
            } else {
                // The elapsed-realtime anchor lies in the future (e.g. after a reboot), so re-anchor on wall-clock time.
                this.anchorElapsedRealtimeMs = currentTime;
                this.anchorRemainingSeconds = RangesKt.coerceAtLeast(transportSaved.getSnapshot().getExpiresAtSeconds() - clock.wallClockSeconds(), 0L);
            }
            // active is still false here, so this publishes a model but can never send a request.
            this.refreshRender();
        }
    }

    public static final void access$onTick(AltaTorController controller) {
        controller.onTick();
    }

    private final void onTick() {
        refreshRender();
    }

    private final void publishRender(AltaTorRenderModel altaTorRenderModel) {
        this.renderModel = altaTorRenderModel;
        this.onRender.invoke(altaTorRenderModel);
    }

    private final void refreshRender() {
        HarvestSummary harvestSummary = this.snapshot;
        if (harvestSummary == null) {
            return;
        }
        // Negative spans count as zero. Example: anchor 10000 ms, now 55500 ms gives 45500 / 1000
        // = 45 seconds.
        long elapsedSeconds = RangesKt.coerceAtLeast(this.clock.elapsedRealtime() - this.anchorElapsedRealtimeMs, 0L) / 1000;
        // With 120 seconds left at the anchor and 45 elapsed, 75 remain. A matured round always
        // shows 0.
        long remainingSeconds = harvestSummary.isMatured() ? 0L : RangesKt.coerceAtLeast(this.anchorRemainingSeconds - elapsedSeconds, 0L);
        // The countdown of a round in progress has run out, but the server has not reported maturity yet.
        boolean hasParticipation = harvestSummary.getRoundId() > 0L;
        // A positive round id, or any land marked participating, counts as taking part.
        if (!hasParticipation) {
            for (AltaTorLandSnapshot land : harvestSummary.getLandStates()) {
                if (land.isParticipating()) {
                    hasParticipation = true;
                    break;
                }
            }
        }
        boolean awaitingServerMaturity = hasParticipation && !harvestSummary.isMatured() && remainingSeconds == 0L;
        List<AltaTorLandSnapshot> landStates = harvestSummary.getLandStates();
        // Lands are keyed by index in list order, so a repeated index keeps the later land's
        // stage. The initial capacity is never below 16.
        Map<Integer, PetGrowthStage> treeStages = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(landStates, 10)), 16));
        for (AltaTorLandSnapshot land : landStates) {
            Pair<Integer, PetGrowthStage> pair = TuplesKt.to(land.getLandIndex(), stageFor(harvestSummary, land, remainingSeconds));
            treeStages.put(pair.getFirst(), pair.getSecond());
        }
        // The first land that is both unlocked and participating is shown; -1 means none
        // qualifies.
        int displayLandIndex = -1;
        for (AltaTorLandSnapshot land : harvestSummary.getLandStates()) {
            if (land.isUnlocked() && land.isParticipating()) {
                displayLandIndex = land.getLandIndex();
                break;
            }
        }
        // claimInFlight is copied from the previous model because only claimLand and onClaimResult
        // change it.
        AltaTorRenderModel altaTorRenderModel = new AltaTorRenderModel(harvestSummary.getRoundId(), harvestSummary.isMatured(), awaitingServerMaturity, remainingSeconds, displayLandIndex, treeStages, harvestSummary.getDailyLimitMessage(), this.renderModel.isClaimInFlight());
        publishRender(altaTorRenderModel);
        
        long now = this.clock.elapsedRealtime();
        // Automatic requests happen only while started, and only while the countdown sits at zero
        // awaiting maturity.
        if (!this.active) {
            return;
        }
        if (!awaitingServerMaturity) {
            return;
        }
        Long l = this.lastClaimAtMs;
        if (l != null) {
            Intrinsics.checkNotNull(l);
            // Each tick re-enters here, so this gap limits requests to one per 3000 ms while
            // waiting.
            if (now - l.longValue() < 3000) {
                return;
            }
        }
        this.lastClaimAtMs = Long.valueOf(now);
        this.startClaim();
    }

    private final void startClaim() {
        // Ids start at 1 and grow by one per request, so every earlier answer becomes stale.
        long claimId = this.nextClaimId++;
        this.lastSentClaimId = claimId;
        this.transport.onRoundChanged(claimId);
    }

    /**
     * Locked lands are LOCKED and unlocked but idle ones GROWING_EARLY. For a participating land
     * in a running round, the elapsed share of the round picks a third: early, middle or late.
     */
    private final PetGrowthStage stageFor(HarvestSummary harvestSummary, AltaTorLandSnapshot altaTorLandSnapshot, long remainingSeconds) {
        if (!altaTorLandSnapshot.isUnlocked()) {
            return PetGrowthStage.LOCKED;
        }
        if (!altaTorLandSnapshot.isParticipating()) {
            return PetGrowthStage.GROWING_EARLY;
        }
        if (harvestSummary.isMatured()) {
            return PetGrowthStage.MATURED;
        }
        // The round length is at least 1 second. Example: start 1000, expiry 1900 gives 900. With
        // 500 s left, elapsed 400 times 3 is 1200, which is at least 900 but below 1800, so
        // GROWING_MIDDLE.
        long duration = RangesKt.coerceAtLeast(harvestSummary.getExpiresAtSeconds() - harvestSummary.getStartedAtSeconds(), 1L);
        long progress = RangesKt.coerceIn(duration - remainingSeconds, 0L, duration) * 3;
        return progress >= duration * 2 ? PetGrowthStage.GROWING_LATE : progress >= duration ? PetGrowthStage.GROWING_MIDDLE : PetGrowthStage.GROWING_EARLY;
    }

    /**
     * Returns true only when a snapshot exists, the round has matured, no claim is pending and an
     * unlocked land has this index.
     */
    public final boolean claimLand(int landIndex) {
        HarvestSummary harvestSummary = this.snapshot;
        if (harvestSummary == null) {
            return false;
        }
        if (harvestSummary.isMatured() && this.pendingClaim == null) {
            for (AltaTorLandSnapshot land : harvestSummary.getLandStates()) {
                if (land.getLandIndex() == landIndex && land.isUnlocked()) {
                    // With a round id the key names the round; otherwise it names the land counted
                    // from 1 and the expiry. Land 2, expiry 5000 gives
                    // "android-world-land-3-5000".
                    AltaTorClaimCommand command = new AltaTorClaimCommand(landIndex,
                            harvestSummary.getRoundId() > 0L ? "android-world-round-" + harvestSummary.getRoundId()
                            : "android-world-land-" + (landIndex + 1) + "-" + harvestSummary.getExpiresAtSeconds());
                    // The pending claim is set before publishing and sending, so a second call
                    // made during either step returns false.
                    this.pendingClaim = command;
                    // Mask 127 keeps the first seven fields of the current model and sets only
                    // claimInFlight to true.
                    publishRender(AltaTorRenderModel.copyWithDefaults(this.renderModel, 0L, false, false, 0L, 0, null, null, true, 127, null));
                    this.transport.onClaimCommand(command);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Cancels the ticker and clears the handle, so a later start schedules a fresh one.
     */
    public final void stop() {
        this.active = false;
        Cancellable pendingTicker = this.pendingTicker;
        if (pendingTicker != null) {
            pendingTicker.cancel();
        }
        this.pendingTicker = null;
    }

    /**
     * Answers whose key differs from the pending claim, or that arrive with none pending, are
     * ignored. A matching answer clears the claim and claimInFlight; when refresh is true, a new
     * snapshot is requested.
     */
    public final void onClaimResult(String idempotencyKey, boolean refresh) {
        Intrinsics.checkNotNullParameter(idempotencyKey, "idempotencyKey");
        AltaTorClaimCommand pendingClaim = this.pendingClaim;
        if (pendingClaim != null && Intrinsics.areEqual(pendingClaim.getIdempotencyKey(), idempotencyKey)) {
            this.pendingClaim = null;
            publishRender(AltaTorRenderModel.copyWithDefaults(this.renderModel, 0L, false, false, 0L, 0, null, null, false, 127, null));
            if (refresh) {
                startClaim();
            }
        }
    }

    /**
     * Calls while already active do nothing. Otherwise it requests a snapshot at once and
     * schedules the ticker if none is running.
     */
    public final void start() {
        if (!this.active) {
            this.active = true;
            startClaim();
            if (this.pendingTicker == null) {
                this.pendingTicker = this.ticker.schedule(new OnTickReference(this));
            }
        }
    }

    /**
     * Returns whether the snapshot was accepted.
     */
    public final boolean applySnapshot(long claimId, HarvestSummary value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the answer to the most recent request is applied.
        if (claimId != this.lastSentClaimId) {
            return false;
        }
        this.snapshot = value;
        this.anchorElapsedRealtimeMs = this.clock.elapsedRealtime();
        // Remaining time is taken from wall-clock seconds against the expiry once, then counted
        // down on elapsed realtime. A matured round anchors at 0.
        this.anchorRemainingSeconds = !value.isMatured() ? RangesKt.coerceAtLeast(value.getExpiresAtSeconds() - this.clock.wallClockSeconds(), 0L) : 0L;
        // Clearing the throttle lets the next overdue countdown request immediately.
        this.lastClaimAtMs = null;
        this.store.setProjection(new AltaTorPersistedProjection(value, this.anchorElapsedRealtimeMs, this.anchorRemainingSeconds));
        refreshRender();
        return true;
    }

    /**
     * Issues a new request id, so an answer still on its way for the previous id will be rejected.
     */
    public final void resubmitClaim() {
        startClaim();
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Function object passed to the ticker; each invoke runs the controller's onTick and returns
     * Unit.
     */
    static final class OnTickReference extends FunctionReferenceImpl implements Function0 {
        OnTickReference(Object controller) {
            super(0, controller, AltaTorController.class, "onTick", "onTick()V", 0);
        }

        @Override
        public Object invoke() {
            tick();
            return Unit.INSTANCE;
        }

        public final void tick() {
            AltaTorController.access$onTick((AltaTorController) receiver);
        }
    }

}
