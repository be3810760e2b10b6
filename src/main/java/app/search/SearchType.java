/*
 * Selects, per search kind, the helper data source and the Intent type used for its id. SEARCH
 * returns the helper's search source and ALERT returns its alert source. Both write the id under
 * "searchId", SEARCH as an Integer and ALERT as a String.
 */
package app.search;

import android.content.Intent;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SCAbstractSearch;

import fj.DataSource;

public enum SearchType {
    SEARCH {
        @Override
        public <CRITERIA extends SCAbstractSearch, ID> DataSource<CRITERIA, ID> getDataSource(final SCDatabaseHelper helper) {
            return cast(helper.getSearchDataSource());
        }

        @Override
        public void putSearchId(final Intent intent, final Object id) {
            intent.putExtra("searchId", (Integer) id);
        }
    },
    ALERT {
        @Override
        public <CRITERIA extends SCAbstractSearch, ID> DataSource<CRITERIA, ID> getDataSource(final SCDatabaseHelper helper) {
            return cast(helper.getAlertDataSource());
        }

        @Override
        public void putSearchId(final Intent intent, final Object id) {
            // Passing an Integer here, or a String to SEARCH, fails the cast with a
            // ClassCastException before anything is written.
            intent.putExtra("searchId", (String) id);
        }
    };

    public abstract <CRITERIA extends SCAbstractSearch, ID> DataSource<CRITERIA, ID> getDataSource(final SCDatabaseHelper helper);

    public abstract void putSearchId(final Intent intent, final Object id);

    // Narrows the helper's concrete data source to the caller's type parameters.
    @SuppressWarnings("unchecked")
    private static <CRITERIA extends SCAbstractSearch, ID> DataSource<CRITERIA, ID> cast(final DataSource<?, ?> dataSource) {
        // Generics are erased, so this cast checks nothing at run time; a type mismatch only
        // appears later, as a ClassCastException where the elements are used.
        return (DataSource<CRITERIA, ID>) dataSource;
    }
}
