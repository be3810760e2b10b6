/*
 * Tells the Toothpick injector which implementation class to build for each of six skills
 * repository interfaces: event tracking, page-view tracking, remote, local, synchronisation and
 * related skills. The constructor registers every binding, so they are all in place once the
 * module object exists and is installed in a scope.
 */
package com.stepstone.feature.skills.di

import com.stepstone.feature.skills.data.repository.SCRelatedSkillsRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsRemoteRepositoryImpl
import com.stepstone.feature.skills.data.repository.SCSkillsSynchronisationRepositoryImpl
import com.stepstone.feature.skills.data.service.SCSkillsEventTrackingRepositoryImpl
import com.stepstone.feature.skills.data.service.SCSkillsPageViewTrackingRepositoryImpl

import repository.RelatedSkillsRepository
import repository.SkillsEventTrackingRepository
import repository.SkillsLocalRepository
import repository.SkillsPageViewTrackingRepository
import repository.SkillsRemoteRepository
import repository.SkillsSynchronisationRepository

import toothpick.config.Module

class SCSkillsFeatureModule : Module() {
    init {
        // Registering in the constructor means the bindings exist before the module is handed to a
        // scope.
        configureBindings()
    }


    /**
     * Each call maps one interface to one class, so asking the scope for the interface yields that
     * class with its own constructor dependencies injected.
     */
    private fun configureBindings() {
        bind(SkillsEventTrackingRepository::class.java).to(SCSkillsEventTrackingRepositoryImpl::class.java)
        bind(SkillsPageViewTrackingRepository::class.java).to(SCSkillsPageViewTrackingRepositoryImpl::class.java)
        bind(SkillsRemoteRepository::class.java).to(SCSkillsRemoteRepositoryImpl::class.java)
        bind(SkillsLocalRepository::class.java).to(SCSkillsLocalRepositoryImpl::class.java)
        bind(SkillsSynchronisationRepository::class.java).to(SCSkillsSynchronisationRepositoryImpl::class.java)
        bind(RelatedSkillsRepository::class.java).to(SCRelatedSkillsRepositoryImpl::class.java)
    }
}
