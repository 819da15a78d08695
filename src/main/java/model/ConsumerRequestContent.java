package model;

/**
 * The view model of the avatar image layout (ui.binding2.ImageBinding); the binding only keeps it,
 * no expression of the layout reads it.
 */
public class ConsumerRequestContent {
}
