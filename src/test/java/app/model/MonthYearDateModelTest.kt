package app.model

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.stepstone.cwjobs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MonthYearDateModelTest {

    @Test
    fun `dates order by year before month and map to the first of their month`() {
        assertEquals(1, MonthYearDateModel(3, 2024).compare(MonthYearDateModel(12, 2023)))
        assertEquals(-1, MonthYearDateModel(1, 2024).compare(MonthYearDateModel(2, 2024)))
        assertEquals(0, MonthYearDateModel(5, 2020).compare(MonthYearDateModel(5, 2020)))

        val calendar = MonthYearDateModel(3, 2024).toCalendar()
        assertEquals(2024, calendar.get(Calendar.YEAR))
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH))
        assertEquals(1, calendar.get(Calendar.DAY_OF_MONTH))

        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("CWJobs", context.getString(R.string.registration_app_name))
    }
}
