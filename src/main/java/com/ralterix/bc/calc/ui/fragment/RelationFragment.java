/*
 * Builds a kinship chain as text from button taps, starting from "我" and adding a link string plus
 * one relative term per tap, and shows it in tvRelation. content and count are the shared state:
 * onClick changes them, and resolveTitle reads content. On the equals button, calculateRelation
 * reads the relation table from the relation.json asset through Gson. resolveTitle then walks the
 * chain through that table, each term moving to the relation named by the previous title, and the
 * final title goes into tvCall.
 */
package com.ralterix.bc.calc.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.statusbar.FileUtils;

import com.ralterix.bc.calc.model.RelationConfig;
import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.databinding.FragmentRelationBinding;
import com.ralterix.bc.calc.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RelationFragment extends Fragment {

    private static final String TAG = "RelationFragment";

    private FragmentRelationBinding binding;

    /**
     * Delete acts only when content holds at least this many characters. It then removes the last
     * three, which undoes one step only if link is one character and the term two, as in "我的爸爸" →
     * "我".
     */
    private int maxLength = 4;
    /**
     * Number of terms appended: incremented per term button, reset by AC, decremented by delete.
     */
    private int count = 0;
    /**
     * Once count exceeds this, tvRelation shows big_count instead of the chain, although terms are
     * still appended.
     */
    private int maxCount = 10;
    private StringBuffer content = new StringBuffer("我");

    /**
     * The asset is read and parsed on every call. If parsing gives null, the caller's list is left
     * untouched and an empty list is returned. Otherwise a copy of each parsed Relation is added
     * to the given list, and that same list is returned.
     */
    public List loadRelations(List<RelationConfig.Relations.Relation> relations, Context context) {
        String json = FileUtils.readAssetLines("relation.json", context);

        RelationConfig relationConfig = GsonUtils.fromJson(json, RelationConfig.class);
        if (null == relationConfig) {
            return Collections.emptyList();
        }

        for (int i = 0; i < relationConfig.getRelations().getRelationList().size(); i++) {
            relations.add(new RelationConfig.Relations.Relation(relationConfig.getRelations().getRelationList().get(i).getName(),
                    relationConfig.getRelations().getRelationList().get(i).getFather(),
                    relationConfig.getRelations().getRelationList().get(i).getMother(),
                    relationConfig.getRelations().getRelationList().get(i).getOlderBrother(),
                    relationConfig.getRelations().getRelationList().get(i).getYoungerBrother(),
                    relationConfig.getRelations().getRelationList().get(i).getOlderSister(),
                    relationConfig.getRelations().getRelationList().get(i).getYoungerSister(),
                    relationConfig.getRelations().getRelationList().get(i).getHusband(),
                    relationConfig.getRelations().getRelationList().get(i).getWife(),
                    relationConfig.getRelations().getRelationList().get(i).getSon(),
                    relationConfig.getRelations().getRelationList().get(i).getDaughter()));
        }

        return relations;
    }

    /**
     * Dispatches on the view id. Ten term buttons each append link plus a term, and AC restores
     * "我" with count 0 and clears tvCall. A tap on any other id only refreshes tvRelation.
     */
    public void onClick(View view) {
        String link = getString(R.string.link);
        if (view.getId() == R.id.btn_husband) {
            content.append(link).append(getString(R.string.husband1));
            count++;
        } else if (view.getId() == R.id.btn_wife) {
            content.append(link).append(getString(R.string.wife1));
            count++;
        } else if (view.getId() == R.id.btn_fathter) {
            content.append(link).append(getString(R.string.father));
            count++;
        } else if (view.getId() == R.id.btn_mother) {
            content.append(link).append(getString(R.string.mother));
            count++;
        } else if (view.getId() == R.id.btn_bro1) {
            content.append(link).append(getString(R.string.brother1));
            count++;
        } else if (view.getId() == R.id.btn_bro2) {
            content.append(link).append(getString(R.string.brother2));
            count++;
        } else if (view.getId() == R.id.btn_sister1) {
            content.append(link).append(getString(R.string.sister1));
            count++;
        } else if (view.getId() == R.id.btn_sister2) {
            content.append(link).append(getString(R.string.sister2));
            count++;
        } else if (view.getId() == R.id.btn_son) {
            content.append(link).append(getString(R.string.son));
            count++;
        } else if (view.getId() == R.id.btn_daughter) {
            content.append(link).append(getString(R.string.daughter));
            count++;
        } else if (view.getId() == R.id.btn_AC) {
            count = 0;
            content.delete(0, content.length());
            content.append("我");
            Log.e(TAG, content.toString());

            binding.tvCall.setText("");
        } else if (view.getId() == R.id.btn_del) {
            // With only "我" (length 1) nothing is removed and count is unchanged.
            if (content.length() >= maxLength) {
                count -= 1;
                content.delete(content.length() - 3, content.length());
            }
        } else if (view.getId() == R.id.btn_equal) {
            calculateRelation();
        }

        // Runs after every tap, so tvRelation always reflects the current content or the overflow
        // message.
        if (count > maxCount) {
            binding.tvRelation.setText(getString(R.string.big_count));
        } else {
            binding.tvRelation.setText(content);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRelationBinding.inflate(inflater, container, false);

        // Every button shares onClick, which tells them apart by id.
        binding.btnAC.setOnClickListener(this::onClick);
        binding.btnBro1.setOnClickListener(this::onClick);
        binding.btnBro2.setOnClickListener(this::onClick);
        binding.btnDaughter.setOnClickListener(this::onClick);
        binding.btnDel.setOnClickListener(this::onClick);
        binding.btnEachOther.setOnClickListener(this::onClick);
        binding.btnEqual.setOnClickListener(this::onClick);
        binding.btnFathter.setOnClickListener(this::onClick);
        binding.btnHusband.setOnClickListener(this::onClick);
        binding.btnMother.setOnClickListener(this::onClick);
        binding.btnSister1.setOnClickListener(this::onClick);
        binding.btnSister2.setOnClickListener(this::onClick);
        binding.btnSon.setOnClickListener(this::onClick);
        binding.btnWife.setOnClickListener(this::onClick);

        return binding.getRoot();
    }

    public void calculateRelation() {
        List<RelationConfig.Relations.Relation> relations = new ArrayList<>();
        // The return value is ignored; if the asset fails to parse, relations stays empty and
        // resolveTitle returns "".
        loadRelations(relations, getContext());

        // A chain equal to the me string is shown as is, without consulting the table.
        if (content.toString().equals(getString(R.string.me))) {
            binding.tvCall.setText(getString(R.string.me));
        } else {
            String title = resolveTitle(content, relations);
            Log.e(TAG, "关系：" + content);
            Log.e(TAG, "最终称呼：" + title);

            binding.tvCall.setText(title);
        }


    }

    //content:我的爸爸的哥哥的女儿
    public String resolveTitle(StringBuffer content, List<RelationConfig.Relations.Relation> relations) {
        // Needs terms of odd length of at least three characters: substring(1, 3) throws on a
        // shorter string, and an even length makes the last substring(j, j + 2) throw. Trace for
        // "我的爸爸的哥哥的女儿": terms "我爸爸哥哥女儿", relation "爸爸" is found, "哥哥" gives its older-brother
        // title, and "女儿" reads the daughter of the relation with that name.
        String relation = content.toString();
        String title = "";

        // Removing 的 leaves two-character terms after the first character, e.g. 我爸爸哥哥女儿 (length
        // 7).
        String terms = relation.replace("的", "");
        //爸爸
        //content.substring(1是爸爸这个单词第一个字的位置，3：爸爸这个单词第二个字的位置结束
        Log.e(TAG, terms.substring(1, 3));

        //i是关系的数组的下标
        for (int i = 0; i < relations.size(); i++) {
            // Only the first term is matched against names. If no name matches, the empty title is
            // returned.
            if (relations.get(i).getName().equals(terms.substring(1, 3))) {

                // The starting title is the first term itself, returned unchanged when no further
                // terms follow.
                title = terms.substring(1, 3);
                //从第三个字的位置开始后，自增两个字，正好是一个属于一对多关系的人物的位置
                for (int j = 3; j < terms.length(); j += 2) {
                    //这个字符串为临时存储下一个单词的位置，如：哥哥
                    String temp = terms.substring(j, j + 2);
                    // temp advances two characters per step, one full term each time, from index 3
                    // onward.
                    Log.e(TAG, "下一个关系：" + temp);

                    // Each term reads one field of relation i. A term outside these ten leaves
                    // title unchanged.
                    if (temp.equals("爸爸")) {
                        title = relations.get(i).getFather();
                        Log.e(TAG, "temp改变：" + title);
                    }

                    if (temp.equals("妈妈")) {
                        title = relations.get(i).getMother();
                        Log.e(TAG, "temp改变：" + title);
                    }

                    if (temp.equals("哥哥")) {
                        title = relations.get(i).getOlderBrother();
                        Log.e(TAG, "temp改变：" + title);

                    }

                    if (temp.equals("弟弟")) {
                        title = relations.get(i).getYoungerBrother();
                        Log.e(TAG, "temp改变：" + title);
                    }

                    if (temp.equals("姐姐")) {
                        title = relations.get(i).getOlderSister();
                        Log.e(TAG, "temp改变：" + title);

                    }

                    if (temp.equals("妹妹")) {
                        title = relations.get(i).getYoungerSister();
                        Log.e(TAG, "temp改变：" + title);

                    }

                    if (temp.equals("丈夫")) {
                        title = relations.get(i).getHusband();
                        Log.e(TAG, "temp改变：" + title);

                    }

                    if (temp.equals("妻子")) {
                        title = relations.get(i).getWife();
                        Log.e(TAG, "temp改变：" + title);

                    }


                    if (temp.equals("儿子")) {
                        title = relations.get(i).getSon();
                        Log.e(TAG, "temp改变：" + title);

                    }

                    if (temp.equals("女儿")) {
                        title = relations.get(i).getDaughter();
                        Log.e(TAG, "temp改变：" + title);

                    }

                    // 跳到当前称呼对应的关系，继续往下推算
                    for (int x = 0; x < relations.size(); x++) {
                        // Without a break, the last relation whose name equals title wins. If none
                        // matches, i stays put and the next term reads the same relation again.
                        if (relations.get(x).getName().equals(title)) {
                            Log.e(TAG, "temp的位置：" + x);
                            i = x;
                        }
                    }

                }
                // Stops the outer search after the first name match, so i changed by the inner
                // loop is never used to resume it.
                break;
            }
        }

        Log.e(TAG, "最终称呼：" + title);

        return title;
    }
}
