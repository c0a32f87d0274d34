/*
 * An empty public class: no fields, constructors or methods are declared.
 */
package com.caltaro.app.app.network.model;

public class ParentFieldsModel {
}
