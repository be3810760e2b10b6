package com.stepstone.feature.resultlist.di

import toothpick.config.Module

/**
 * Activity-scope bindings of the result list, installed in every activity scope through
 * AdditionalActivityModulesProvider; the result list needs no binding of its own there.
 */
class ResultListActivityModule : Module()
