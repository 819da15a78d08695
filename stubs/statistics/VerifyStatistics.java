// Stand-in for the verification SDK's statistics reporter (the type TwiceVerifyManager.getStatistics
// hands out); the page reports nothing through it.
package statistics;

public interface VerifyStatistics {
}
