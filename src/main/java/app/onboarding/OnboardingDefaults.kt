package app.onboarding

import app.datastore.serializers.PrimarySettingSerializer
import app.storage.JsonFileSerializer

/**
 * Missing from the tree; written from app.ui.actions.ContentCallback kind 3 (the onboarding's end, which reads
 * defaultValue and goes on to the login choice): the defaults of the settings the onboarding state is kept in
 * (onboardingShown false), as a new store reads them.
 */
object OnboardingDefaults {
    val defaultValue get() = JsonFileSerializer(PrimarySettingSerializer).defaultValue
}
