/*
 * Builds a photo collage: it fits several bitmaps into a chosen puzzle layout, lets the user
 * rotate, flip and restyle it, and saves the rendered view as a JPEG. Without intent extras it
 * asks for storage permission, opens the image picker, and builds the layout from the picked
 * images in onActivityResult. With extras it starts at once from bundled sample drawables for the
 * given count. initData builds the layout list and the puzzle view, and setInData or
 * loadPhotoFromRes supplies the bitmaps. The shared controlFlag decides which view property the
 * single degree seek bar edits.
 */
package com.example.module_hp_puzzle.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.module_hp_img_ping_jie.HpImgPingJieMainActivity;
import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.adapter.HpPuzzleEditTypeAdapter;
import com.example.module_hp_puzzle.databinding.ActivityHpPuzzleEditBinding;
import com.example.module_hp_puzzle.puzzle_utils.DegreeSeekBar;
import com.example.module_hp_puzzle.puzzle_utils.PuzzleUtils;
import com.example.module_hp_puzzle.puzzle_utils.layout.slant.NumberSlantLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.NumberStraightLayout;
import com.example.module_hp_puzzle.viewModel.HpPuzzleEditViewModel;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/hpPuzzle/route/HpPuzzleEditActivity")
public class HpPuzzleEditActivity extends BaseMvvmActivity<ActivityHpPuzzleEditBinding, HpPuzzleEditViewModel> {
	private HpPuzzleEditTypeAdapter                   hpPuzzleEditTypeAdapter;
	private List<PuzzleLayout>                        mDataTypeList;
	/**
	 * Number of pieces in the layout. It is replaced by the "puzzleType" extra, or by the number
	 * of images picked when no extras were given.
	 */
	private int                                       puzzleFileCount       = 2;
	/**
	 * Index into mDataTypeList of the layout that starts out highlighted and applied.
	 */
	private int                                       puzzleTypePosition    = 0;
	private ArrayList<Bitmap>                         mBitmaps;
	/**
	 * True means the activity picks its own images and may take up to 9. Any bundle that is
	 * present, even one without the keys, sets it to false.
	 */
	private Boolean                                   isSelectFile          = true;
	private static final int                          FLAG_CONTROL_LINE_SIZE    = 1;
	private static final int                          FLAG_CONTROL_CORNER       = 2;
	private static final int                          FLAG_CONTROL_PADDING      = 10;
	/**
	 * Starts at 0, which matches no FLAG_CONTROL_* case, so scrolling the seek bar does nothing
	 * until a border, corner or spacing tool has been chosen.
	 */
	private int                                       controlFlag;

	@Override
	protected int initLayout() {
		return R.layout.activity_hp_puzzle_edit;
	}

	@Override
	protected int initBR() {
		return BR.data;
	}

	@Override
	protected void initView() {
//		banner
		AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

		// A launch without extras gives a null bundle, so getInt throws, the catch swallows it,
		// and isSelectFile stays true.
		try {
			Bundle bundle = getIntent().getExtras();
			puzzleFileCount = bundle.getInt("puzzleType");
			puzzleTypePosition = bundle.getInt("puzzleTypePosition");
			isSelectFile = false;
		} catch (Exception ignored) {
		}

//		返回关闭页面；
		binding.returnTb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		binding.puzzleView.setPiecePadding(5);
		binding.degreeSeekBar.setPointColor(R.color.black);
		binding.degreeSeekBar.setTextColor(R.color.black);
		binding.degreeSeekBar.setCenterTextColor(R.color.black);
		binding.degreeSeekBar.setCurrentDegrees(binding.puzzleView.getLineSize());
		binding.degreeSeekBar.setDegreeRange(0, 30);
		binding.degreeSeekBar.setScrollingListener(new DegreeSeekBar.ScrollingListener() {
			@Override
			public void onScrollStart() {

			}

			@Override
			public void onScroll(int currentDegrees) {
				// The same seek bar drives three properties, so controlFlag, set by the state
				// observer below, picks which one a scroll changes.
				switch (controlFlag) {
					case FLAG_CONTROL_LINE_SIZE:
						// A line size of 0 also turns off the outer line, so no zero-width frame
						// is left around the collage.
						if (currentDegrees == 0) {
							binding.puzzleView.setNeedDrawOuterLine(false);
						} else {
							binding.puzzleView.setNeedDrawOuterLine(true);
						}
						binding.puzzleView.setLineSize(currentDegrees);
						break;
					case FLAG_CONTROL_CORNER:
						// Negative degrees are clamped to 0 before being used as the corner
						// radius.
						binding.puzzleView.setPieceRadian(currentDegrees < 0 ? 0 : currentDegrees);
						break;
					case FLAG_CONTROL_PADDING:
						binding.puzzleView.setPiecePadding(currentDegrees);
						break;
				}
			}

			@Override
			public void onScrollEnd() {

			}
		});

		viewModel.getCurrentState().observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				// State 0 is skipped so that it never triggers a tool.
				if (integer == 0) {
					return;
				}

				switch (integer) {
					//                旋转
					case 1:
						binding.puzzleView.rotate(90);
						break;
					//                水平镜像
					case 2:
						binding.puzzleView.flipHorizontally();
						break;
					//                垂直镜像
					case 3:
						binding.puzzleView.flipVertically();
						break;
					//                画框
					case 4:
						// Border toggles line drawing. The seek bar is shown, set back to the
						// current line size and the 0 to 30 range when lines are on, and hidden
						// when they are off.
						controlFlag = FLAG_CONTROL_LINE_SIZE;
						binding.puzzleView.setNeedDrawLine(!binding.puzzleView.isNeedDrawLine());
						if (binding.puzzleView.isNeedDrawLine()) {
							binding.degreeSeekBar.setVisibility(View.VISIBLE);
							binding.degreeSeekBar.setCurrentDegrees(binding.puzzleView.getLineSize());
							binding.degreeSeekBar.setDegreeRange(0, 30);
						} else {
							binding.degreeSeekBar.setVisibility(View.INVISIBLE);
						}
						break;
					//                圆角
					case 5:
						// Choosing the corner tool again while its bar is visible hides the bar.
						// Otherwise the bar switches to corner mode with the current radius and a
						// 0 to 100 range.
						if (controlFlag == FLAG_CONTROL_CORNER && binding.degreeSeekBar.getVisibility() == View.VISIBLE) {
							binding.degreeSeekBar.setVisibility(View.INVISIBLE);
						} else {
							binding.degreeSeekBar.setCurrentDegrees((int) binding.puzzleView.getPieceRadian());
							controlFlag = FLAG_CONTROL_CORNER;
							binding.degreeSeekBar.setVisibility(View.VISIBLE);
							binding.degreeSeekBar.setDegreeRange(0, 100);
						}
						break;
					//                画布间隔
					case 6:
						// Same toggle pattern as the corner tool, but for piece spacing with a 0
						// to 30 range.
						if (controlFlag == FLAG_CONTROL_PADDING && binding.degreeSeekBar.getVisibility() == View.VISIBLE) {
							binding.degreeSeekBar.setVisibility(View.INVISIBLE);
						} else {
							binding.degreeSeekBar.setVisibility(View.VISIBLE);
							controlFlag = FLAG_CONTROL_PADDING;
							binding.degreeSeekBar.setCurrentDegrees((int) binding.puzzleView.getPiecePadding());
							binding.degreeSeekBar.setDegreeRange(0, 30);
						}
						break;
					default:
						break;
				}
			}
		});

		binding.selectFileBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getFile();
			}
		});

		binding.saveBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// saveImg runs only from the callback passed to MemberUtils.checkFuncEnableV2.
				MemberUtils.checkFuncEnableV2((Activity) mContext, 7, new MemberUtils.ActionInterface() {
					@Override
					public void actionListener() {
						saveImg();
					}
				});
			}
		});

		// Pick mode waits for permission and the picker before any layout exists. Extras mode
		// builds the layout right away with sample images.
		if (isSelectFile) {
			getPermission();
		} else {
			initData();
		}
	}

	/**
	 * Denying either storage permission closes the activity, because pick mode has nothing to show
	 * without images.
	 */
	private void getPermission() {
		PermissionX.init(this)
//				读写权限
				.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.explainReasonBeforeRequest()
				.onExplainRequestReason((scope, deniedList, beforeRequest) -> {
					scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来读写图片，请确认是否同意申请？", "同意", "拒绝");
				})
				.request(new RequestCallback() {
					@Override
					public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
						if (allGranted) {
							getFile();
						} else {
							finish();
						}
					}
				});
	}

	private void initData() {
		// Counts above 3 use layout type 1, otherwise type 0. For example, 4 pieces give type 1
		// and 3 pieces give type 0, each with theme 0.
		int puzzleViewType = puzzleFileCount > 3 ? 1 : 0;
		PuzzleLayout puzzleLayout = PuzzleUtils.getPuzzleLayout(puzzleViewType, puzzleFileCount, 0);
		binding.puzzleView.setPuzzleLayout(puzzleLayout);
		binding.puzzleView.setTouchEnable(true);
		binding.puzzleView.setNeedDrawLine(false);
		binding.puzzleView.setNeedDrawOuterLine(false);
		binding.puzzleView.setLineSize(4);
		binding.puzzleView.setAnimateDuration(300);
		binding.puzzleView.setPiecePadding(6);

		// Sample drawables fill the pieces at once. In pick mode setInData replaces them right
		// after this call.
		loadPhotoFromRes();

		hpPuzzleEditTypeAdapter = new HpPuzzleEditTypeAdapter();

		binding.puzzleTypeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		binding.puzzleTypeRv.setAdapter(hpPuzzleEditTypeAdapter);
		mDataTypeList = PuzzleUtils.getPuzzleLayouts(puzzleFileCount);

		// The adapter's position marks the highlighted layout and must be set before setNewData so
		// the first bind shows it.
		hpPuzzleEditTypeAdapter.position = puzzleTypePosition;
		hpPuzzleEditTypeAdapter.setNewData(mDataTypeList);
		hpPuzzleEditTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Tapping the layout that is already selected is ignored, which avoids rebuilding
				// the view and reloading the photos.
				if (position == hpPuzzleEditTypeAdapter.position) {
					return;
				} else {
					hpPuzzleEditTypeAdapter.position = position;
					hpPuzzleEditTypeAdapter.notifyDataSetChanged();
					setPuzzleLayout(position);
				}
			}
		});

		// This replaces the provisional layout set above with the one at puzzleTypePosition and
		// reloads the current bitmaps into it.
		setPuzzleLayout(puzzleTypePosition);
	}

	/**
	 * Turns the list entry into a fresh layout for puzzleFileCount pieces. A NumberSlantLayout
	 * maps to type 0 and a NumberStraightLayout to type 1, each with its own theme. Any other
	 * class falls back to type 0 and theme 0.
	 */
	private void setPuzzleLayout(int position) {
		int puzzleViewType = 0;
		PuzzleLayout puzzleLayout = mDataTypeList.get(position);
		int theme = 0;
		if (puzzleLayout instanceof NumberSlantLayout) {
			puzzleViewType = 0;
			theme = ((NumberSlantLayout) puzzleLayout).getTheme();
		} else if (puzzleLayout instanceof NumberStraightLayout) {
			puzzleViewType = 1;
			theme = ((NumberStraightLayout) puzzleLayout).getTheme();
		}
		binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(puzzleViewType, puzzleFileCount, theme));
		loadPhoto();
	}

	/**
	 * In pick mode up to 9 images may be chosen, otherwise exactly as many as puzzleFileCount. The
	 * third argument of start is the value onActivityResult compares resultCode against.
	 */
	private void getFile() {
		new ImagePicker.Builder()
				.setSelectGif(false)
				.maxNum(isSelectFile ? 9 : puzzleFileCount)
				.needCamera(false)
				.showTime(true)
				.selectMode(100)
				.cachePath(Build.VERSION.SDK_INT == 29 ? getExternalFilesDir("") + "/strike/file/" :
						Environment.getExternalStorageDirectory() + "/strike/file/")
				.builder()
				.start(this, 200, 19901026);
	}

	private void loadPhotoFromRes() {
		// Starts a new list so samples never add to bitmaps from an earlier load.
		mBitmaps = new ArrayList<>();
		initBitmaps();
		loadPhoto();
	}

	private void initBitmaps() {
		int[] bgRes = new int[]{
				R.drawable.a_dome_1, R.drawable.a_dome_2, R.drawable.a_dome_3,
				R.drawable.a_dome_4, R.drawable.a_dome_5, R.drawable.a_dome_6,
				R.drawable.a_dome_7, R.drawable.a_dome_8, R.drawable.a_dome_9
		};

		Resources resources = this.getResources();
		// Takes the first puzzleFileCount drawables in order, one per piece.
		for (int i = 0; i < puzzleFileCount; i++) {
			mBitmaps.add(BitmapFactory.decodeResource(resources, bgRes[i]));
		}
	}

	private void loadPhoto() {
		// Clearing first stops a reload from stacking a second set of pieces on top of the old
		// ones.
		binding.puzzleView.clearPieces();
		binding.puzzleView.addPieces(mBitmaps);
	}

	@Override
	protected
	void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Only the picker's own result code counts as a selection. Any other result, such as
		// backing out, goes to the else branch.
		if (resultCode == 19901026) {
			ArrayList<Media> selectList = intent.getParcelableArrayListExtra("select_result");
			// Fewer than 2 images hides the puzzle view and shows a toast saying at least 2 files
			// must be chosen.
			if (selectList.size() > 1) {
				binding.puzzleView.setVisibility(View.VISIBLE);
				// In pick mode the layouts depend on how many images were picked, so initData runs
				// only now, with that count.
				if (isSelectFile) {
					puzzleFileCount = selectList.size();
					initData();
				}
				List<String> paths = new ArrayList<>();
				for (Media media : selectList) {
					Uri uri;
					// On Android Q the picker gives a content URI string, and before it a plain
					// path. getRealFilePath turns either one into a filesystem path for
					// decodeFile.
					if (AndroidQUtil.isAndroidQ()) {
						uri = Uri.parse(media.fileUri);
					} else {
						uri = Uri.fromFile(new File(media.path));
					}
					paths.add(getRealFilePath(mContext, uri));
				}
				setInData(paths);
			} else {
				binding.puzzleView.setVisibility(View.GONE);
				showToast("最少选择2个文件");
			}
		} else {
			// Leaving the picker before any bitmaps were loaded closes the activity. Once bitmaps
			// exist, the current collage stays.
			if (mBitmaps == null) {
				finish();
			}
		}
	}

	private void setInData(List<String> paths) {
		mBitmaps = new ArrayList<>();
		BitmapFactory.Options options = new BitmapFactory.Options();
		for (int i = 0; i < paths.size(); i++) {
			// Bounds first: a photo larger than the screen is decoded at a fraction of its size.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(paths.get(i), options);
			// The longer side is divided by the screen width. A 4000x3000 photo on a
			// 1080-pixel-wide screen gives 4000/1080 = 3. An 800-pixel image gives 0, which max
			// raises to 1 so it decodes at full size.
			options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / getResources().getDisplayMetrics().widthPixels);
			options.inJustDecodeBounds = false;
			mBitmaps.add(BitmapFactory.decodeFile(paths.get(i), options));
		}
		loadPhoto();
	}

	/**
	 * Null and file schemes return the URI path. A content URI returns the DATA column of the
	 * first row of a MediaStore query. Any other scheme, a null or empty cursor, or a missing
	 * column returns null.
	 */
	public static String getRealFilePath(final Context context, final Uri uri) {
		if (null == uri) return null;
		final String scheme = uri.getScheme();
		String data = null;
		if (scheme == null) data = uri.getPath(); else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			data = uri.getPath();
		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
					if (index > -1) {
						data = cursor.getString(index);
					}
				}
				// The cursor is closed whether or not a row was read.
				cursor.close();
			}
		}
		return data;
	}

	/**
	 * 保存图片；
	 */
	private void saveImg() {
		PermissionX.init(this)
//                读写权限
				.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.request(new RequestCallback() {
					@Override
					public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
						if (allGranted) {
							// The handled piece is cleared and the view redrawn before the drawing
							// cache is built, so the capture shows the collage as it stands.
							binding.puzzleView.clearHandling();
							binding.puzzleView.invalidate();
							binding.puzzleView.setDrawingCacheEnabled(true);
							binding.puzzleView.buildDrawingCache();
							Bitmap bitmap = binding.puzzleView.getDrawingCache();
							// The cache bitmap is copied because destroyDrawingCache on the next
							// line frees the cache, and saving happens after that.
							bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());//复制绘制缓存
							binding.puzzleView.destroyDrawingCache();
							try {
								// An IOException while writing shows a toast saying the save
								// failed.
								HpImgPingJieMainActivity.saveBitmap2File(mContext, bitmap, null, ".jpg");
							} catch (IOException e) {
								showToast("保存失败");
							}
						} else {
							showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
						}
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
//		取消banner
		AdUtils.getInstance().destroyBannerAd();
	}
}
