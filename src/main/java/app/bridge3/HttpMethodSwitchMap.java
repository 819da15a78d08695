/*
 * Two lookup tables, indexed by HttpMethod ordinal, that turn a method into a small case number;
 * methods not listed stay 0.
 */
package app.bridge3;

import network.HttpMethod;

public final class HttpMethodSwitchMap {
	public static final int[] $SwitchMap$network$HttpMethod = new int[HttpMethod.values().length];
	public static final int[] $SwitchMap$network$HttpMethod$;

	static {
		HttpMethod getMethod = HttpMethod.GET;
		$SwitchMap$network$HttpMethod[getMethod.ordinal()] = 1;
		HttpMethod postMethod = HttpMethod.POST;
		$SwitchMap$network$HttpMethod[postMethod.ordinal()] = 2;
		$SwitchMap$network$HttpMethod[HttpMethod.PUT.ordinal()] = 3;
		$SwitchMap$network$HttpMethod[HttpMethod.DELETE.ordinal()] = 4;
		// The second table numbers only GET, POST and DOWNLOAD, so PUT and DELETE read 0 here
		// although the first table gives them 3 and 4.
		$SwitchMap$network$HttpMethod$ = new int[HttpMethod.values().length];
		$SwitchMap$network$HttpMethod$[getMethod.ordinal()] = 1;
		$SwitchMap$network$HttpMethod$[postMethod.ordinal()] = 2;
		$SwitchMap$network$HttpMethod$[HttpMethod.DOWNLOAD.ordinal()] = 3;
	}
}
