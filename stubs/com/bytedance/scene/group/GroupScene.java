// Stand-in for the Scene page library's group scene (a scene whose view hosts child scenes), obfuscated
// names kept as the app calls them: o0 creates the group's view, n0 is told once the scene is created
// (after its view), V0 lists the child scenes, g1 removes one. No scene navigator runs here.
package com.bytedance.scene.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.scene.Scene;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupScene extends Scene {
    private final List<Scene> children = new ArrayList<>();

    public abstract ViewGroup o0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void n0(Bundle savedInstanceState) {
    }

    public List<Scene> V0() {
        return new ArrayList<>(children);
    }

    public void g1(Scene scene) {
        children.remove(scene);
    }
}
