/*
 * Declares the members-injection methods for the app's activities, plus the entry points through
 * which Hilt's managers get the view-model factories, the fragment component builder and the
 * generated component. HiltComponentActivity casts its generated component to this type and passes
 * it to each activity's inject(ActivityC).
 */
package components;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonizedApplyActivity;
import com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity level of InstalledComponents, with the injectors of the Hilt activities.
 */
public abstract class ActivityC implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

    public abstract void injectHarmonizedApplyActivity(HarmonizedApplyActivity activity);

    public abstract void injectBottomNavigationActivity(BottomNavigationActivity activity);

    public abstract void injectHarmonizedAttachmentsActivity(HarmonizedAttachmentsActivity activity);
}
