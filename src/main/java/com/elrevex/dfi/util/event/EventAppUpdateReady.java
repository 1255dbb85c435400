/*
 * Empty class with no fields or methods; an instance carries nothing beyond its type.
 */
package com.elrevex.dfi.util.event;

public class EventAppUpdateReady {

}
