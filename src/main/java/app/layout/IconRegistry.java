/*
 * Turns an int resource id into a newly built IconEntry by subtracting a fixed base id and
 * switching on the offset, with one case for each offset from 0 to 207. Each case pairs one icon
 * class, or null at four offsets, with a boolean flag and passes both to the IconEntry
 * constructor. No mutable state is kept: the single instance comes from class initialization and
 * is shared through a static field. Callers must check the result, because an id outside the range
 * yields null rather than an exception.
 */
package app.layout;

import app.slot.IconEntry;

import app.icons.ChatIcon;
import app.icons.LinkIcon;
import app.icons.GradientIcon;
import app.icons.WrenchIcon;
import app.icons.PlusIcon;
import app.icons.CloseCircleIcon;
import app.icons.LoaderIcon;
import app.icons.SettingsIcon;
import app.icons.ShareIcon;
import app.icons.DotIcon;
import app.icons.PuzzleIcon;
import app.icons.TextIcon;
import app.icons.ScissorsIcon;
import app.icons.PlayIcon;
import app.icons.CameraIcon;
import app.icons.LockIcon;
import app.icons.FolderIcon;
import app.icons.LayersIcon;
import app.icons.ClockIcon;
import app.icons.GridIcon;
import app.icons.CheckIcon;
import app.icons.BookmarkIcon;
import app.icons.PowerIcon;
import app.icons.ToggleIcon;
import app.icons.CameraIcon2;
import app.icons.CloudIcon;
import app.icons.TextIcon2;
import app.icons.ArrowIcon;
import app.icons.BoltIcon;
import app.icons.StarIcon;
import app.icons.HeartIcon;
import app.icons.GearIcon;
import app.icons.BadgeIcon;
import app.icons.LeafIcon;
import app.icons.LockIcon2;
import app.icons.HouseIcon;
import app.icons.ListIcon;
import app.icons.CardIcon;
import app.icons.PuzzleIcon2;
import app.icons.CloudIcon2;
import app.icons.CardOutlineIcon;
import app.icons.LocationIcon;
import app.icons.SettingsIcon2;
import app.icons.KeyIcon;
import app.icons.LinkIcon2;
import app.icons.WaveIcon;
import app.icons.ClipIcon;
import app.icons.CalendarIcon;
import app.icons.EditIcon;
import app.icons.ShareIcon2;
import app.icons.CircleLinkIcon;
import app.icons.LockIcon3;
import app.icons.SearchIcon;
import app.icons.SwapIcon;
import app.icons.LinkIcon3;
import app.icons.DocumentIcon;
import app.icons.KeyIcon2;
import app.icons.CloudIcon3;
import app.icons.BagIcon;
import app.icons.EditIcon2;
import app.icons.SettingsIcon3;
import app.icons.CameraIcon3;
import app.icons.WrenchIcon2;
import app.icons.MoonIcon;
import app.icons.ChartIcon;
import app.icons.BugIcon;
import app.icons.AccountIcon;
import app.icons.HammerIcon;
import app.icons.ShareIcon3;
import app.icons.SearchPathIcon;
import app.icons.EditIcon3;
import app.icons.CloudIcon4;
import app.icons.BookmarkIcon2;
import app.icons.LocationPinIcon;
import app.icons.SettingsIcon4;
import app.icons.LinkIcon4;
import app.icons.TextIcon3;
import app.icons.SearchIcon2;
import app.icons.TrashIcon;
import app.icons.FeatherIcon;
import app.icons.FlagIcon;
import app.icons.MapIcon;
import app.icons.GearIcon2;
import app.icons.PaperPlaneIcon;
import app.icons.PenIcon;
import app.icons.LocationPinIcon2;
import app.icons.BookmarkIcon3;
import app.icons.HomeIcon;
import app.icons.LinkIcon5;
import app.icons.ShoppingBagIcon;
import app.icons.HeartIcon2;
import app.icons.ChartIcon2;
import app.icons.ListIcon2;
import app.icons.MapPinIcon;
import app.icons.SunIcon;
import app.icons.CloudIcon5;
import app.icons.SunIcon2;
import app.icons.TimerIcon;
import app.icons.LinkIcon6;
import app.icons.AddLinkIcon;
import app.icons.PersonIcon;
import app.icons.FolderIcon2;
import app.icons.BadgeIcon2;
import app.icons.BookmarkIcon4;
import app.icons.GlobeIcon;
import app.icons.ArrowUpIcon;
import app.icons.ShareIcon4;
import app.icons.LocationIcon2;
import app.icons.EyeIcon;
import app.icons.ArcShapeIcon;
import app.icons.LayeredCircleIcon;
import app.icons.RingIcon;
import app.icons.PinIcon;
import app.icons.FlagIcon2;
import app.icons.LinkIcon7;
import app.icons.GearIcon3;
import app.icons.ListIcon3;
import app.icons.ToolIcon;
import app.icons.ClippedLayersIcon;
import app.icons.ArcRingIcon;
import app.icons.ScallopBadgeIcon;
import app.icons.CurvedOutlineIcon;
import app.icons.DoubleRingIcon;
import app.icons.LinkedRingsIcon;
import app.icons.MarkerPinIcon;
import app.icons.LargeBlobIcon;
import app.icons.ClippedOverlayIcon;
import app.icons.ChainLinkIcon;
import app.icons.RefreshIcon;
import app.icons.SettingsIcon5;
import app.icons.CloudIcon6;
import app.icons.UnlinkIcon;
import app.icons.MoreVerticalIcon;
import app.icons.MapPinIcon2;
import app.icons.StarIcon2;
import app.icons.PowerIcon2;
import app.icons.GlobeIcon2;
import app.icons.CalendarIcon2;
import app.icons.LeafIcon2;
import app.icons.LinkIcon8;
import app.icons.BrightnessIcon;
import app.icons.FlagIcon3;
import app.icons.AlertIcon;
import app.icons.MapPinIcon3;
import app.icons.CloudIcon7;
import app.icons.BellIcon;
import app.icons.StarIcon3;
import app.icons.ShareIcon5;
import app.icons.SettingsIcon6;
import app.icons.LinkIcon9;
import app.icons.BadgeIcon3;
import app.icons.ProfileIcon;
import app.icons.SettingsIcon7;
import app.icons.ToolsIcon;
import app.icons.DropIcon;
import app.icons.GlobeIcon3;
import app.icons.UsersIcon;
import app.icons.BlockIcon;
import app.icons.CoinIcon;
import app.icons.ShieldIcon;
import app.icons.GearSettingsIcon;
import app.icons.PauseIcon;
import app.icons.RefreshIcon2;
import app.icons.CancelIcon;
import app.icons.AccountIcon2;
import app.icons.ToolsIcon2;
import app.icons.FavoriteIcon;
import app.icons.BrightnessIcon2;
import app.icons.NotificationIcon;
import app.icons.EditIcon4;
import app.icons.StarIcon4;
import app.icons.ClearIcon;
import app.icons.BrightnessIcon3;
import app.icons.CameraIcon4;
import app.icons.BadgeCheckIcon;
import app.icons.CalendarIcon3;
import app.icons.SettingsGearIcon;
import app.icons.LocationPinIcon3;
import app.icons.LeafIcon3;
import app.icons.CancelCircleIcon;
import app.icons.ChainLinkIcon2;
import app.icons.SearchIcon3;
import app.icons.GlassDropIcon;
import app.icons.BookmarkIcon5;
import app.icons.ShareIcon6;
import app.icons.ToolsIcon3;
import app.icons.ArrowIcon2;
import app.icons.CloudIcon8;
import app.icons.PinIcon2;
import app.icons.BookIcon;
import app.icons.GearIcon4;
import app.icons.HeartIcon3;
import app.icons.SettingsIcon8;
import app.icons.GlassesIcon;
import app.icons.ChatIcon3;
import app.icons.BadgeIcon4;
import app.icons.CheckCircleIcon;
import app.icons.LinkIcon10;
import app.icons.FavoriteIcon2;
import app.icons.CutIcon;
import app.icons.SettingsIcon9;
import app.icons.LinkIcon11;
import app.icons.ChatIcon2;
import app.icons.CircleIcon;

/**
 * Has no fields besides the shared instance. createIcon reads only its argument, so one instance
 * serves every caller and its result never depends on earlier calls.
 */
public final class IconRegistry {
   /**
    * Set exactly once, in the static initializer below, and final afterwards.
    */
   public static final IconRegistry instance;

   /**
    * Maps a resource id to a new entry for that id. Only ids from 2130771969 through 2130772176
    * produce an entry. Those are offsets 0 to 207, and no case is missing in that range. Every other
    * value leaves the result null, including ids just outside either end. Callers therefore have
    * to check for null; an unknown id never throws. For example, 2130771980 is offset 11 and
    * yields an entry wrapping a new PersonIcon with true as the second argument. Nothing is cached.
    * Each call constructs a fresh icon and a fresh entry, so two calls with the same id never
    * return the same object.
    */
   public final IconEntry createIcon(int type) {
      // Stays null when no case matches. The switch has no default branch, so an unknown id shows
      // up only as a null return.
      IconEntry entry = null;
      // type is a resource id; cases count from the first id in the range
      switch (type - 2130771969) {
         // Each case label is the id's distance from 2130771969, so the mapping depends on the
         // exact id values. If the ids are renumbered, every label has to move with them, or ids
         // silently get another case's icon. The offset comes from int subtraction, which wraps
         // for ids below -16711679. A wrapped offset always lands between 16711679 and
         // Integer.MAX_VALUE, so it can never match a case from 0 to 207 and ends in the null
         // return.
         case 0:
            // Offset 0 is the id 2130771969 itself and is the first one handled. Smaller ids give
            // negative offsets and match nothing.
            entry = new IconEntry(new ChatIcon2(), false);
            // Every case ends in break. Without it, control would fall into the next case, whose
            // assignment replaces this entry, so id 2130771969 would come back with offset 1's
            // CameraIcon instead.
            break;
         case 1:
            // Offset 1 is id 2130771970. CameraIcon here is a different class from CameraIcon2,
            // CameraIcon3 and CameraIcon4 at offsets 84, 33 and 47, so each numbered class is
            // picked only by its own case.
            entry = new IconEntry(new CameraIcon(), false);
            break;
         case 2:
            // Id 2130771971 lands on StarIcon. StarIcon2, StarIcon3 and StarIcon4 sit at offsets
            // 69, 177 and 180, far apart, so similar names say nothing about neighbouring ids.
            entry = new IconEntry(new StarIcon(), false);
            break;
         case 3:
            entry = new IconEntry(new CircleIcon(), false);
            break;
         case 4:
            // Suffix numbers do not follow offset order. LinkIcon2 is at offset 4, while plain
            // LinkIcon is at 52, LinkIcon11 at 24 and LinkIcon10 at 106. Find a class's case by
            // searching its name, not by counting.
            entry = new IconEntry(new LinkIcon2(), false);
            break;
         case 5:
            entry = new IconEntry(new SearchIcon(), false);
            break;
         case 6:
            entry = new IconEntry(new SettingsIcon3(), false);
            break;
         case 7:
            entry = new IconEntry(new ShareIcon3(), false);
            break;
         case 8:
            entry = new IconEntry(new TextIcon3(), false);
            break;
         case 9:
            entry = new IconEntry(new PenIcon(), false);
            break;
         case 10:
            // ListIcon2 at 10 and ListIcon3 at 13 come long before plain ListIcon at offset 189.
            // Swapping any two of them would silently give three ids the wrong type.
            entry = new IconEntry(new ListIcon2(), false);
            break;
         case 11:
            // Only twelve offsets pass true as the second argument: 11, 16, 33, 34, 35, 45, 60,
            // 61, 102, 167, 168 and 198. Every other case passes false, including the four that
            // pass no icon. Moving or adding a case has to carry its flag along, because nothing
            // else in this method records which ids take true.
            entry = new IconEntry(new PersonIcon(), true);
            // Id 2130771980 leaves the switch here with a PersonIcon entry flagged true. The next
            // true flag is five offsets later, at 16.
            break;
         case 12:
            entry = new IconEntry(new EyeIcon(), false);
            break;
         case 13:
            entry = new IconEntry(new ListIcon3(), false);
            break;
         case 14:
            entry = new IconEntry(new MarkerPinIcon(), false);
            break;
         case 15:
            entry = new IconEntry(new MoreVerticalIcon(), false);
            break;
         case 16:
            // Offset 16, id 2130771985, is the second true flag. BrightnessIcon2 at offset 102
            // also takes true, but BrightnessIcon3 at 20 takes false, so the flag belongs to the
            // offset, not to a family of classes.
            entry = new IconEntry(new BrightnessIcon(), true);
            break;
         case 17:
            entry = new IconEntry(new SettingsIcon6(), false);
            break;
         case 18:
            entry = new IconEntry(new UsersIcon(), false);
            break;
         case 19:
            entry = new IconEntry(new AccountIcon2(), false);
            break;
         case 20:
            entry = new IconEntry(new BrightnessIcon3(), false);
            break;
         case 21:
            entry = new IconEntry(new ChainLinkIcon2(), false);
            break;
         case 22:
            entry = new IconEntry(new CloudIcon8(), false);
            break;
         case 23:
            entry = new IconEntry(new ChatIcon3(), false);
            break;
         case 24:
            entry = new IconEntry(new LinkIcon11(), false);
            break;
         case 25:
            // Id 2130771994 gives offset 25 and a ChatIcon entry. ChatIcon2 and ChatIcon3 are at
            // offsets 0 and 23.
            entry = new IconEntry(new ChatIcon(), false);
            break;
         case 26:
            entry = new IconEntry(new SettingsIcon(), false);
            break;
         case 27:
            // LockIcon is at offset 27, id 2130771996. LockIcon2 and LockIcon3 are at 137 and 191,
            // and all three pass false.
            entry = new IconEntry(new LockIcon(), false);
            break;
         case 28:
            entry = new IconEntry(new PowerIcon(), false);
            break;
         case 29:
            entry = new IconEntry(new HeartIcon(), false);
            break;
         case 30:
            entry = new IconEntry(new CardIcon(), false);
            break;
         case 31:
            // Worked example: id 2130772000 minus 2130771969 is 31, so that id gets a new WaveIcon
            // entry with false.
            entry = new IconEntry(new WaveIcon(), false);
            break;
         case 32:
            entry = new IconEntry(new SwapIcon(), false);
            break;
         case 33:
            // Offsets 33, 34 and 35 are the only run of three consecutive true flags. Ids
            // 2130772002 through 2130772004 all come back flagged true.
            entry = new IconEntry(new CameraIcon3(), true);
            break;
         case 34:
            entry = new IconEntry(new SearchPathIcon(), true);
            break;
         case 35:
            entry = new IconEntry(new SearchIcon2(), true);
            break;
         case 36:
            entry = new IconEntry(new LocationPinIcon2(), false);
            break;
         case 37:
            entry = new IconEntry(new MapPinIcon(), false);
            break;
         case 38:
            entry = new IconEntry(new FolderIcon2(), false);
            break;
         case 39:
            entry = new IconEntry(new ArcShapeIcon(), false);
            break;
         case 40:
            // ToolIcon at 40 is not the same class as ToolsIcon, ToolsIcon2 and ToolsIcon3 at 152,
            // 46 and 156. A one-letter slip in a class name here would hand an id a different
            // type.
            entry = new IconEntry(new ToolIcon(), false);
            break;
         case 41:
            entry = new IconEntry(new LargeBlobIcon(), false);
            break;
         case 42:
            entry = new IconEntry(new MapPinIcon2(), false);
            break;
         case 43:
            entry = new IconEntry(new FlagIcon3(), false);
            break;
         case 44:
            entry = new IconEntry(new LinkIcon9(), false);
            break;
         case 45:
            // Offset 45, id 2130772014, is the only true flag from 36 through 59.
            entry = new IconEntry(new BlockIcon(), true);
            break;
         case 46:
            entry = new IconEntry(new ToolsIcon2(), false);
            break;
         case 47:
            entry = new IconEntry(new CameraIcon4(), false);
            break;
         case 48:
            // Offsets 48, 74, 76 and 77 pass null to the constructor instead of an icon. These
            // cases still return an entry. So for these ids a non-null return does not mean an icon
            // was supplied, and this method puts no other icon in its place.
            entry = new IconEntry(null, false);
            break;
         // Id 2130772018 is back to a real icon. Within this stretch only offset 48 passes null,
         // and the next null comes at 74.
         case 49:
            entry = new IconEntry(new SearchIcon3(), false);
            break;
         case 50:
            entry = new IconEntry(new PinIcon2(), false);
            break;
         case 51:
            entry = new IconEntry(new BadgeIcon4(), false);
            break;
         case 52:
            entry = new IconEntry(new LinkIcon(), false);
            break;
         case 53:
            entry = new IconEntry(new ShareIcon(), false);
            break;
         case 54:
            entry = new IconEntry(new FolderIcon(), false);
            break;
         case 55:
            entry = new IconEntry(new ToggleIcon(), false);
            break;
         case 56:
            // GearIcon is at 56. GearIcon2, GearIcon3 and GearIcon4 are at 169, 199 and 105, and
            // GearSettingsIcon and SettingsGearIcon, two distinct classes, are at 127 and 129.
            entry = new IconEntry(new GearIcon(), false);
            break;
         case 57:
            entry = new IconEntry(new PuzzleIcon2(), false);
            break;
         case 58:
            entry = new IconEntry(new ClipIcon(), false);
            break;
         case 59:
            entry = new IconEntry(new LinkIcon3(), false);
            break;
         case 60:
            // Offsets 60 and 61, ids 2130772029 and 2130772030, both take true. They form the
            // first adjacent flagged pair after the run at 33 to 35.
            entry = new IconEntry(new WrenchIcon2(), true);
            break;
         case 61:
            entry = new IconEntry(new EditIcon3(), true);
            break;
         case 62:
            entry = new IconEntry(new TrashIcon(), false);
            break;
         case 63:
            entry = new IconEntry(new BookmarkIcon3(), false);
            break;
         case 64:
            // Id 2130772033 gives SunIcon. SunIcon2 appears much later, at offset 119.
            entry = new IconEntry(new SunIcon(), false);
            break;
         case 65:
            entry = new IconEntry(new BadgeIcon2(), false);
            break;
         case 66:
            entry = new IconEntry(new LayeredCircleIcon(), false);
            break;
         case 67:
            entry = new IconEntry(new ClippedLayersIcon(), false);
            break;
         case 68:
            entry = new IconEntry(new ClippedOverlayIcon(), false);
            break;
         case 69:
            entry = new IconEntry(new StarIcon2(), false);
            break;
         case 70:
            entry = new IconEntry(new AlertIcon(), false);
            break;
         case 71:
            entry = new IconEntry(new BadgeIcon3(), false);
            break;
         case 72:
            entry = new IconEntry(new CoinIcon(), false);
            break;
         case 73:
            entry = new IconEntry(new FavoriteIcon(), false);
            break;
         case 74:
            // Null icon again, as at offset 48. Offsets 76 and 77 do the same.
            entry = new IconEntry(null, false);
            // This break keeps offset 74's null-icon entry from being overwritten by offset 75's
            // BadgeCheckIcon entry.
            break;
         case 75:
            // Offset 75, id 2130772044, builds a real icon between the nulls at 74 and 76. So ids
            // 2130772043 through 2130772046 are not all iconless.
            entry = new IconEntry(new BadgeCheckIcon(), false);
            break;
         case 76:
            // Null icon, like offsets 48 and 74.
            entry = new IconEntry(null, false);
            break;
         case 77:
            // Same arguments as offset 76 just above. Both pass a null icon with false.
            entry = new IconEntry(null, false);
            // Offset 77, id 2130772046, is the last null-icon case. From 78 to 207 every case
            // constructs an icon.
            break;
         case 78:
            entry = new IconEntry(new GlassDropIcon(), false);
            break;
         case 79:
            entry = new IconEntry(new BookIcon(), false);
            break;
         case 80:
            entry = new IconEntry(new CheckCircleIcon(), false);
            break;
         case 81:
            entry = new IconEntry(new GradientIcon(), false);
            break;
         case 82:
            entry = new IconEntry(new DotIcon(), false);
            break;
         case 83:
            entry = new IconEntry(new LayersIcon(), false);
            break;
         case 84:
            entry = new IconEntry(new CameraIcon2(), false);
            break;
         case 85:
            entry = new IconEntry(new BadgeIcon(), false);
            break;
         case 86:
            entry = new IconEntry(new CloudIcon2(), false);
            break;
         case 87:
            entry = new IconEntry(new CalendarIcon(), false);
            break;
         case 88:
            entry = new IconEntry(new DocumentIcon(), false);
            break;
         case 89:
            entry = new IconEntry(new MoonIcon(), false);
            break;
         case 90:
            entry = new IconEntry(new CloudIcon4(), false);
            break;
         case 91:
            entry = new IconEntry(new FeatherIcon(), false);
            break;
         case 92:
            // HomeIcon at offset 92 and HouseIcon at 163 are separate classes, each reached
            // through its own id.
            entry = new IconEntry(new HomeIcon(), false);
            break;
         case 93:
            entry = new IconEntry(new CloudIcon5(), false);
            break;
         case 94:
            entry = new IconEntry(new BookmarkIcon4(), false);
            break;
         case 95:
            entry = new IconEntry(new RingIcon(), false);
            break;
         case 96:
            entry = new IconEntry(new ArcRingIcon(), false);
            break;
         case 97:
            entry = new IconEntry(new ChainLinkIcon(), false);
            break;
         case 98:
            entry = new IconEntry(new PowerIcon2(), false);
            break;
         case 99:
            entry = new IconEntry(new MapPinIcon3(), false);
            break;
         case 100:
            // Worked example: id 2130772069 minus the base is 100, so a new ProfileIcon is wrapped
            // with false.
            entry = new IconEntry(new ProfileIcon(), false);
            break;
         case 101:
            entry = new IconEntry(new ShieldIcon(), false);
            break;
         case 102:
            // Offset 102, id 2130772071, is the only true flag from 62 through 166.
            entry = new IconEntry(new BrightnessIcon2(), true);
            break;
         case 103:
            entry = new IconEntry(new CalendarIcon3(), false);
            break;
         case 104:
            entry = new IconEntry(new BookmarkIcon5(), false);
            break;
         case 105:
            entry = new IconEntry(new GearIcon4(), false);
            break;
         case 106:
            entry = new IconEntry(new LinkIcon10(), false);
            break;
         case 107:
            entry = new IconEntry(new WrenchIcon(), false);
            break;
         case 108:
            entry = new IconEntry(new PuzzleIcon(), false);
            break;
         case 109:
            entry = new IconEntry(new ClockIcon(), false);
            break;
         case 110:
            // Id 2130772079 is offset 110 and yields a CloudIcon entry. CloudIcon2 through
            // CloudIcon8 sit at 86, 140, 90, 93, 175, 125 and 22 in that order.
            entry = new IconEntry(new CloudIcon(), false);
            break;
         case 111:
            entry = new IconEntry(new LeafIcon(), false);
            break;
         case 112:
            entry = new IconEntry(new CardOutlineIcon(), false);
            break;
         case 113:
            entry = new IconEntry(new EditIcon(), false);
            break;
         case 114:
            entry = new IconEntry(new KeyIcon2(), false);
            break;
         case 115:
            entry = new IconEntry(new ChartIcon(), false);
            break;
         case 116:
            entry = new IconEntry(new BookmarkIcon2(), false);
            break;
         case 117:
            entry = new IconEntry(new FlagIcon(), false);
            break;
         case 118:
            entry = new IconEntry(new LinkIcon5(), false);
            break;
         case 119:
            entry = new IconEntry(new SunIcon2(), false);
            break;
         case 120:
            entry = new IconEntry(new GlobeIcon(), false);
            break;
         case 121:
            entry = new IconEntry(new PinIcon(), false);
            break;
         case 122:
            entry = new IconEntry(new ScallopBadgeIcon(), false);
            break;
         case 123:
            // RefreshIcon is at 123, id 2130772092. RefreshIcon2 is at 179, and both pass false.
            entry = new IconEntry(new RefreshIcon(), false);
            break;
         case 124:
            entry = new IconEntry(new GlobeIcon2(), false);
            break;
         case 125:
            entry = new IconEntry(new CloudIcon7(), false);
            break;
         case 126:
            entry = new IconEntry(new SettingsIcon7(), false);
            break;
         case 127:
            entry = new IconEntry(new GearSettingsIcon(), false);
            break;
         case 128:
            // Offset 128 is id 2130772097. Like every case, it builds a new NotificationIcon on
            // each call, so an entry returned earlier is never handed out again for the same id.
            entry = new IconEntry(new NotificationIcon(), false);
            break;
         case 129:
            entry = new IconEntry(new SettingsGearIcon(), false);
            break;
         case 130:
            entry = new IconEntry(new ShareIcon6(), false);
            break;
         case 131:
            entry = new IconEntry(new HeartIcon3(), false);
            break;
         case 132:
            entry = new IconEntry(new FavoriteIcon2(), false);
            break;
         case 133:
            entry = new IconEntry(new PlusIcon(), false);
            break;
         case 134:
            entry = new IconEntry(new TextIcon(), false);
            break;
         case 135:
            entry = new IconEntry(new GridIcon(), false);
            break;
         case 136:
            entry = new IconEntry(new TextIcon2(), false);
            break;
         case 137:
            entry = new IconEntry(new LockIcon2(), false);
            break;
         case 138:
            entry = new IconEntry(new LocationIcon(), false);
            break;
         case 139:
            entry = new IconEntry(new ShareIcon2(), false);
            break;
         case 140:
            entry = new IconEntry(new CloudIcon3(), false);
            break;
         case 141:
            entry = new IconEntry(new BugIcon(), false);
            break;
         case 142:
            entry = new IconEntry(new LocationPinIcon(), false);
            break;
         case 143:
            entry = new IconEntry(new MapIcon(), false);
            break;
         case 144:
            entry = new IconEntry(new ShoppingBagIcon(), false);
            break;
         case 145:
            entry = new IconEntry(new TimerIcon(), false);
            break;
         case 146:
            // ArrowUpIcon at 146 is its own class. ArrowIcon and ArrowIcon2 are at 162 and 182.
            entry = new IconEntry(new ArrowUpIcon(), false);
            break;
         case 147:
            entry = new IconEntry(new FlagIcon2(), false);
            break;
         case 148:
            entry = new IconEntry(new CurvedOutlineIcon(), false);
            break;
         case 149:
            entry = new IconEntry(new SettingsIcon5(), false);
            break;
         case 150:
            // Id 2130772119 maps here. CalendarIcon2 is at 150, while CalendarIcon and
            // CalendarIcon3 are at 87 and 103.
            entry = new IconEntry(new CalendarIcon2(), false);
            break;
         case 151:
            entry = new IconEntry(new BellIcon(), false);
            break;
         case 152:
            entry = new IconEntry(new ToolsIcon(), false);
            break;
         case 153:
            entry = new IconEntry(new PauseIcon(), false);
            break;
         case 154:
            entry = new IconEntry(new EditIcon4(), false);
            break;
         case 155:
            entry = new IconEntry(new LocationPinIcon3(), false);
            break;
         case 156:
            entry = new IconEntry(new ToolsIcon3(), false);
            break;
         case 157:
            entry = new IconEntry(new SettingsIcon8(), false);
            break;
         case 158:
            entry = new IconEntry(new CutIcon(), false);
            break;
         case 159:
            entry = new IconEntry(new CloseCircleIcon(), false);
            break;
         case 160:
            entry = new IconEntry(new ScissorsIcon(), false);
            break;
         case 161:
            entry = new IconEntry(new CheckIcon(), false);
            break;
         case 162:
            entry = new IconEntry(new ArrowIcon(), false);
            break;
         case 163:
            entry = new IconEntry(new HouseIcon(), false);
            break;
         case 164:
            // SettingsIcon2 is at 164. The other SettingsIcon classes are at 6, 17, 26, 126, 149,
            // 157, 168 and 184, and only SettingsIcon4 at 168 takes true.
            entry = new IconEntry(new SettingsIcon2(), false);
            break;
         case 165:
            entry = new IconEntry(new CircleLinkIcon(), false);
            break;
         case 166:
            entry = new IconEntry(new BagIcon(), false);
            break;
         case 167:
            // Offsets 167 and 168, ids 2130772136 and 2130772137, are the last adjacent true pair.
            // After them only offset 198 takes true.
            entry = new IconEntry(new AccountIcon(), true);
            break;
         case 168:
            entry = new IconEntry(new SettingsIcon4(), true);
            break;
         case 169:
            entry = new IconEntry(new GearIcon2(), false);
            break;
         case 170:
            entry = new IconEntry(new HeartIcon2(), false);
            break;
         case 171:
            entry = new IconEntry(new LinkIcon6(), false);
            break;
         case 172:
            entry = new IconEntry(new ShareIcon4(), false);
            break;
         case 173:
            entry = new IconEntry(new LinkIcon7(), false);
            break;
         case 174:
            entry = new IconEntry(new DoubleRingIcon(), false);
            break;
         case 175:
            entry = new IconEntry(new CloudIcon6(), false);
            break;
         case 176:
            entry = new IconEntry(new LeafIcon2(), false);
            break;
         case 177:
            entry = new IconEntry(new StarIcon3(), false);
            break;
         case 178:
            entry = new IconEntry(new DropIcon(), false);
            break;
         case 179:
            entry = new IconEntry(new RefreshIcon2(), false);
            break;
         case 180:
            entry = new IconEntry(new StarIcon4(), false);
            break;
         case 181:
            entry = new IconEntry(new LeafIcon3(), false);
            break;
         case 182:
            entry = new IconEntry(new ArrowIcon2(), false);
            break;
         case 183:
            entry = new IconEntry(new GlassesIcon(), false);
            break;
         case 184:
            entry = new IconEntry(new SettingsIcon9(), false);
            break;
         case 185:
            // Id 2130772154 gives offset 185 and a LoaderIcon entry with false.
            entry = new IconEntry(new LoaderIcon(), false);
            break;
         case 186:
            entry = new IconEntry(new PlayIcon(), false);
            break;
         case 187:
            entry = new IconEntry(new BookmarkIcon(), false);
            break;
         case 188:
            entry = new IconEntry(new BoltIcon(), false);
            break;
         case 189:
            entry = new IconEntry(new ListIcon(), false);
            break;
         case 190:
            entry = new IconEntry(new KeyIcon(), false);
            break;
         case 191:
            entry = new IconEntry(new LockIcon3(), false);
            break;
         case 192:
            entry = new IconEntry(new EditIcon2(), false);
            break;
         case 193:
            entry = new IconEntry(new HammerIcon(), false);
            break;
         case 194:
            entry = new IconEntry(new LinkIcon4(), false);
            break;
         case 195:
            entry = new IconEntry(new PaperPlaneIcon(), false);
            break;
         case 196:
            entry = new IconEntry(new ChartIcon2(), false);
            break;
         case 197:
            entry = new IconEntry(new AddLinkIcon(), false);
            break;
         case 198:
            // Id 2130772167 carries the last true flag. Offsets 199 through 207 all pass false.
            entry = new IconEntry(new LocationIcon2(), true);
            break;
         case 199:
            entry = new IconEntry(new GearIcon3(), false);
            break;
         case 200:
            // Id 2130772169 gives offset 200 and LinkedRingsIcon. Seven more cases follow before
            // the range ends.
            entry = new IconEntry(new LinkedRingsIcon(), false);
            break;
         case 201:
            entry = new IconEntry(new UnlinkIcon(), false);
            break;
         case 202:
            entry = new IconEntry(new LinkIcon8(), false);
            break;
         case 203:
            entry = new IconEntry(new ShareIcon5(), false);
            break;
         case 204:
            entry = new IconEntry(new GlobeIcon3(), false);
            break;
         case 205:
            // CancelIcon at 205, ClearIcon at 206 and CancelCircleIcon at 207 are three distinct
            // classes. CloseCircleIcon, yet another, is at 159.
            entry = new IconEntry(new CancelIcon(), false);
            break;
         case 206:
            entry = new IconEntry(new ClearIcon(), false);
            break;
         // Id 2130772177 would give offset 208, one past this label. It matches no case and leaves
         // entry null.
         case 207:
            entry = new IconEntry(new CancelCircleIcon(), false);
            // Offset 207, the id 2130772176, is the last one handled. Any larger id returns null.
            break;
      }

      // Null here means the offset fell outside 0 to 207. Every offset inside that range assigns a
      // new entry before reaching this line.
      return entry;
   }

   /**
    * Private, so only this class can create a IconRegistry; callers go through instance.
    */
   private IconRegistry() {
   }

   static {
      // Built while the class initializes, so instance already holds this object the first time
      // any caller can read it.
      instance = new IconRegistry();
   }
}
