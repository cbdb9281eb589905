// Stand-in for DBFlow (not served from Maven Central): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A WHERE term: appends its SQL, with a ? for each value, and the values in the same order.
 */
public interface SQLCondition {

    void appendConditionToQuery(StringBuilder query, List<String> args);
}
