/*
 * Fills three fields of a SCJobSearchResultActivity from a Toothpick scope, asking the scope for
 * each dependency by its class.
 */
package com.stepstone.base.screen.searchresult;

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;

import services.BackgroundNotificationService;

import toothpick.MemberInjector;
import toothpick.Scope;

import intentfactory.HomeIntentFactory;

@SuppressWarnings("all")
public final class SCJobSearchResultActivity__MemberInjector implements MemberInjector<SCJobSearchResultActivity> {
    /**
     * The target's fields are written directly, so they must stay non-private and visible to this
     * package.
     */
    @Override public void inject(SCJobSearchResultActivity target, Scope scope) {
        target.applicationInitializerProxy = scope.getInstance(SCApplicationInitializerProxy.class);
        target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
        target.homeIntentFactory = scope.getInstance(HomeIntentFactory.class);
    }
}
