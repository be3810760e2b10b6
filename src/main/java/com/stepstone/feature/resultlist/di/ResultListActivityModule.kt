package com.stepstone.feature.resultlist.di

import toothpick.config.Module

/**
 * Activity-scope bindings of the result list, installed in every activity scope through
 * AdditionalActivityModulesProvider. The result list step adds its bindings here.
 */
class ResultListActivityModule : Module()
