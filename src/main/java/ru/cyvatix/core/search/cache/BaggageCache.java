/*
 * Keeps one map for each of three baggage model types. Each map is keyed by an object of its own
 * type, and each getter passes its argument and the matching map to the inherited
 * getCachedOrNewObject. Lookups in a HashMap depend on the key's equals and hashCode. For
 * BaggageInfo that means all eleven fields, including both description strings, must match.
 */
package ru.cyvatix.core.search.cache;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.ProposalBaggageInfo;
import ru.cyvatix.core.search.object.ProposalSegmentBaggageInfo;

public class BaggageCache extends BaseCache {

    /**
     * Each BaggageCache instance has its own maps, so objects can only be found again through the
     * same instance.
     */
    private Map<BaggageInfo, BaggageInfo> cachedBaggageInfo = new HashMap<>();
    private Map<ProposalSegmentBaggageInfo, ProposalSegmentBaggageInfo> cachedProposalSegmentBaggageInfo = new HashMap<>();
    private Map<ProposalBaggageInfo, ProposalBaggageInfo> cachedProposalBaggageInfo = new HashMap<>();

    @NonNull
    public BaggageInfo getCachedBaggageInfo(final BaggageInfo baggageInfo) {
        return getCachedOrNewObject(baggageInfo, cachedBaggageInfo);
    }

    public ProposalBaggageInfo getCachedProposalBaggageInfo(final ProposalBaggageInfo proposalBaggageInfo) {
        return getCachedOrNewObject(proposalBaggageInfo, cachedProposalBaggageInfo);
    }

    public ProposalSegmentBaggageInfo getCachedProposalSegmentBaggageInfo(final ProposalSegmentBaggageInfo proposalSegmentBaggageInfo) {
        return getCachedOrNewObject(proposalSegmentBaggageInfo, cachedProposalSegmentBaggageInfo);
    }
}
