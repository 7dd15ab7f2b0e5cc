/*
 * Runtime-retained scope annotation for the People component, package-private.
 */
package com.lanretro.rover.people.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface PeopleScope {
}
