/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package com.renrelor.widget;

class WidgetMarker {

}
