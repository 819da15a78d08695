/*
 * Models menu entries as an abstract base that holds a Title, an optional ActionBarAction and an
 * optional configure function taking an Integer. Four final variants add what each entry carries:
 * a KClass of a HostFragment, a local BadgeBuilder, a RemoteIcon, or nothing extra. Each variant
 * calls the base's marker constructor, then rejects a null title and its own required field. Three
 * variants also take a bit mask that nulls chosen arguments before delegating.
 */
package app.ui.menu;

import app.chat.actionbar.ActionBarAction;
import assem.host.HostFragment;
import app.drawable.BadgeBuilder;
import slotmodel.SlotModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KClass;

public abstract class MenuItem2 {

	private final Title title;
	private final ActionBarAction icon;
	private final Function1<Integer, Unit> configure;

	public final Title getTitle() {
		return this.title;
	}

	public final ActionBarAction getIcon() {
		return this.icon;
	}

	public final Function1<Integer, Unit> getConfigure() {
		return this.configure;
	}

	/**
	 * Nothing is null-checked here, so icon and configure may stay null; title is checked only by
	 * the variants.
	 */
	private MenuItem2(Title title, ActionBarAction icon, Function1<? super Integer, Unit> configure) {
		this.title = title;
		this.icon = icon;
		this.configure = (Function1<Integer, Unit>) configure;
	}

	/**
	 * Subclasses must use this constructor because the three-argument one is private. The marker
	 * is ignored, and every caller shown passes null.
	 */
	public MenuItem2(Title title, ActionBarAction icon, Function1 configure,
			DefaultConstructorMarker defaultConstructorMarker) {
		this(title, icon, configure);
	}

	public static final class ComponentItem extends MenuItem2 {

		private final KClass<? extends HostFragment<? extends SlotModel>> assemKClass;

		public final KClass<? extends HostFragment<? extends SlotModel>> getAssemKClass() {
			return this.assemKClass;
		}

		public ComponentItem(KClass<? extends HostFragment<? extends SlotModel>> assemKClass,
				Title title, ActionBarAction icon,
				Function1<? super Integer, Unit> configure) {
			// The base fields are assigned before these checks run. A null assemKClass or title is
			// therefore rejected only after super returns, and the half-built object is dropped
			// with the exception.
			super(title, icon, configure, null);
			Intrinsics.checkNotNullParameter(assemKClass, "assemKClass");
			Intrinsics.checkNotNullParameter(title, "title");
			this.assemKClass = assemKClass;
		}
	}

	public static final class LocalIconItem extends MenuItem2 {

		private final BadgeBuilder localIcon;

		public final BadgeBuilder getLocalIcon() {
			return this.localIcon;
		}

		// Set bits in i select the default (null) for icon and configure.
		public LocalIconItem(BadgeBuilder localIcon, Title title,
				ActionBarAction icon, Function1 configure, int i,
				DefaultConstructorMarker defaultConstructorMarker) {
			// Example: i = 12 sets bits 4 and 8, so icon and configure both become null. With i =
			// 4, only icon is nulled and configure is kept.
			this(localIcon, title, (i & 4) != 0 ? null : icon,
					(i & 8) != 0 ? null : configure);
		}

		public LocalIconItem(BadgeBuilder localIcon, Title title, ActionBarAction icon,
				Function1<? super Integer, Unit> configure) {
			super(title, icon, configure, null);
			Intrinsics.checkNotNullParameter(localIcon, "localIcon");
			Intrinsics.checkNotNullParameter(title, "title");
			this.localIcon = localIcon;
		}
	}

	public static final class PlainItem extends MenuItem2 {

		// Set bits in i select the default (null) for icon and configure.
		public PlainItem(Title title,
				ActionBarAction icon, Function1 configure,
				int i, DefaultConstructorMarker defaultConstructorMarker) {
			// The bits here are 2 and 4, not 4 and 8. For example, i = 6 nulls both arguments, and
			// i = 2 nulls only icon.
			this(title, (i & 2) != 0 ? null : icon,
					(i & 4) != 0 ? null : configure);
		}

		public PlainItem(Title title, ActionBarAction icon,
				Function1<? super Integer, Unit> configure) {
			super(title, icon, configure, null);
			Intrinsics.checkNotNullParameter(title, "title");
		}
	}

	public static final class RemoteIconItem extends MenuItem2 {

		private final RemoteIcon remoteIcon;

		public final RemoteIcon getRemoteIcon() {
			return this.remoteIcon;
		}

		// Set bits in i select the default (null) for icon and configure.
		public RemoteIconItem(RemoteIcon remoteIcon, Title title,
				ActionBarAction icon, Function1 configure,
				int i, DefaultConstructorMarker defaultConstructorMarker) {
			// Uses the same layout as LocalIconItem, so i = 8 keeps icon and nulls only configure.
			this(remoteIcon, title,
					(i & 4) != 0 ? null : icon, (i & 8) != 0 ? null : configure);
		}

		public RemoteIconItem(RemoteIcon remoteIcon, Title title, ActionBarAction icon,
				Function1<? super Integer, Unit> configure) {
			super(title, icon, configure, null);
			Intrinsics.checkNotNullParameter(remoteIcon, "remoteIcon");
			Intrinsics.checkNotNullParameter(title, "title");
			this.remoteIcon = remoteIcon;
		}
	}
}
